// Stands in for the list iterator of protobuf-lite's UnmodifiableLazyStringList (repackaged, not
// served) under the name app.proto.StringListView gives it: a read-only list iterator from an index.
package app.ads;

import java.util.List;
import java.util.ListIterator;

public final class IndexedStringListIterator implements ListIterator<String> {
    private final List<?> list;
    private int index;

    public IndexedStringListIterator(List<?> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public String next() {
        return (String) list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public String previous() {
        return (String) list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String value) {
        throw new UnsupportedOperationException();
    }
}
