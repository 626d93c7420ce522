/*
 * Yields exactly one value, which may be null, and then reports exhaustion. A second next throws
 * NoSuchElementException.
 */
package com.google.common.collect;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator<Object> {

    public final Object value;

    public boolean consumed;

    public SingleValueIterator(Object o) {
        value = o;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
