// Stands in for media2's data-source reader under its minified name player.a_2 (androidx.media2
// is not served): it keeps its source and reads nothing.
package androidx.media2.player;

import datasource.ReadableSource;

public final class a_2 implements ReadableSource {
    public final androidx.media2.common.a_2 source;

    public a_2(androidx.media2.common.a_2 source) {
        this.source = source;
    }
}
