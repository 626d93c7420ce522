/*
 * Finds an encoder for a data class by scanning entries in list order. It returns the first entry
 * whose type is that class or one of its supertypes, so earlier entries win, and returns null when
 * none fits.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <Z> Encoder<Z> findEncoder(Class<Z> dataClass) {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = entries.size(); i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            if (entry.type.isAssignableFrom(dataClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
