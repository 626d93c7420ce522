// com.google.common.collect.o0_2: Guava's RegularImmutableList under its minified name (what an
// ImmutableList built from items is).
package com.google.common.collect;

import java.util.Collection;

public final class o0_2<E> extends s_2<E> {
    o0_2(Collection<? extends E> items) {
        super(items);
    }
}
