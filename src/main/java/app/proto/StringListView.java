/*
 * Read-only view over a LazyStringList: reads, raw element access and underlying elements come
 * from the delegate, while iterators are built over this view.
 */
package app.proto;

import app.ads.IndexedStringListIterator;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements LazyStringList, RandomAccess {
  public final LazyStringList delegate;

  public StringListView(LazyStringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get(int index) {
    // Elements are cast to String, so a delegate entry of another type throws ClassCastException.
    return (String) delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Iterator<String> iterator() {
    return new StringListIterator(this);
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new IndexedStringListIterator(this, index);
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // Already read-only, so the view returns itself instead of wrapping again.
    return this;
  }

  @Override
  public List<?> getUnderlyingElements() {
    return delegate.getUnderlyingElements();
  }

  @Override
  public void addBytes(com.google.android.gms.internal.measurement.e3_2 value) {
    // Adding is refused, and the inherited AbstractList add and set also throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
