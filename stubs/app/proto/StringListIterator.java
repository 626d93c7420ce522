// Stands in for the iterator of protobuf-lite's UnmodifiableLazyStringList (repackaged, not
// served): iterates a string list's elements without removing any.
package app.proto;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class StringListIterator implements Iterator<String> {
    private final List<?> list;
    private int index;

    public StringListIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (String) list.get(index++);
    }
}
