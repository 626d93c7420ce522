/*
 * Turns an iterator of map entries into an iterator of their values. hasNext and remove go
 * straight to the delegate, so removing also removes the underlying entry.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class EntryValueIterator<F, T> implements Iterator<T> {

    public final Iterator<? extends F> delegate;

    public EntryValueIterator(Iterator<? extends F> iterator) {
        Objects.requireNonNull(iterator);
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        // Each element is cast to Map.Entry; an element that is not an entry throws
        // ClassCastException.
        return (T) ((Map.Entry) delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
