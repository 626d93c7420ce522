package app.ads2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Map;

/**
 * Base class of an ad source; equality is defined by its {@link AdInfo}.
 */
public abstract class AdSource {

    /**
     * Loads the ad without load options; the map, mask and marker arguments are ignored.
     */
    public static void loadWithDefaults(AdSource adSource, Object target, AdEventListener listener, Map loadOptions,
            int mask, Object marker) {
        // Always passes null load options, whatever map was given.
        adSource.load(target, listener, null);
    }

    /**
     * Starts loading the ad and reports to the listener.
     *
     * @param target the object the ad is loaded for
     * @param listener the listener that receives the load events
     * @param loadOptions the ad loading options
     */
    public abstract void load(Object target, AdEventListener listener, Map<String, ? extends
            Object> loadOptions);

    /**
     * Returns ad source info.
     */
    public abstract AdInfo getAdInfo();

    /**
     * Return true if the ad is ready to be shown.
     */
    public abstract boolean isReady();

    /**
     * Show the ad.
     */
    public abstract void show();

    public void onReset() {
    }

    /**
     * Release the ad source.
     */
    public abstract void release();

    /**
     * Sources that support waiting for a load must override this; the default always throws.
     */
    public void loadAndWait(Function1<? super String, Unit> listener) {
        throw new IllegalStateException("This ad source does not implement load and wait");
    }

    /**
     * Two sources are equal when their AdInfo values are equal, whatever their concrete classes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AdSource)) {
            return false;
        }
        AdSource adSource = (AdSource) o;
        return Intrinsics.areEqual(getAdInfo(), adSource.getAdInfo());
    }

    @Override
    public int hashCode() {
        // Must match equals, so it also relies on getAdInfo; a null AdInfo makes this throw.
        return getAdInfo().hashCode();
    }
}
