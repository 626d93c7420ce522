package app.ads;

import java.util.ListIterator;

/// A list iterator that supports neither add nor set.
public abstract class ImmutableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
