// com.google.common.collect.s_2: Guava's ImmutableList under its minified name (Guava's own class
// cannot be extended): Q(items) = copyOf; a_2 = its Builder, c() = build.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class s_2<E> extends AbstractList<E> {
    final List<E> items;

    s_2(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> s_2<E> Q(Collection<? extends E> items) {
        return new o0_2<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public static final class a_2<E> {
        final List<E> items = new ArrayList<>();

        public s_2<E> c() {
            return new o0_2<>(items);
        }
    }
}
