package app.ads;

import android.os.Bundle;

/**
 * Adds an int 0 "native_version" to the destination bundle.
 */
public final class NativeVersionBundler implements BundleWriter {

    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final BundleWriter INSTANCE = new NativeVersionBundler();

    @Override
    public void writeTo(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
