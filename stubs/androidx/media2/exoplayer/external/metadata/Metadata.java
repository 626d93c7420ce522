// Stands in for media2's repackaged ExoPlayer metadata.Metadata (androidx.media2 is not served): a list
// of metadata entries taken from a stream.
package androidx.media2.exoplayer.external.metadata;

import java.util.Arrays;
import java.util.List;

public final class Metadata {
    public interface Entry {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries == null ? new Entry[0] : entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }

    /** A copy with the given entries appended (copyWithAppendedEntries). */
    public Metadata a(Entry... more) {
        Entry[] all = Arrays.copyOf(entries, entries.length + more.length);
        System.arraycopy(more, 0, all, entries.length, more.length);
        return new Metadata(all);
    }
}
