/*
 * Fixed lookup table for switches over jn constants, filled once when the class loads.
 */
package app.ads;

import com.google.android.gms.internal.ads.jn;

/// Switch table for {@link jn} constants.
public final class EnumSwitchMap {

    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$jn = new int[jn.values().length];

    static {
        // Slots 1, 3 and 4 get case numbers 1, 2 and 3, and every other slot stays 0; each write
        // has its own try, so a NoSuchFieldError skips only that write.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$jn[1] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$jn[3] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$google$android$gms$internal$ads$jn[4] = 3;
        } catch (NoSuchFieldError ignored) { }
    }
}
