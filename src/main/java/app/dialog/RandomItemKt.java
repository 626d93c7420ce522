package app.dialog;

import java.util.List;

public final class RandomItemKt {
    /**
     * Returns a random object from the list or if it's null or empty
     * returns the default value.
     */
    public static final String pickRandomOrDefault(List<String> list, String defaultValue) {
        // A null or empty list returns defaultValue; otherwise the index is drawn in [0, size).
        return ((list == null) || list.isEmpty()) ? defaultValue : list.get(vk.c_2.i.b(list.size()));
    }
}
