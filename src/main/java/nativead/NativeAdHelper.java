package nativead;

import adunits.AdRenderer;
import app.ads2.AdManager;
import config.AppConfigHolder;

/**
 * Places native ads in a list: the first at the config's first feed item, then every rotate
 * number of rows; it hands each slot on to the ad manager's native banner unit. The placement is
 * read again when a new config (another version code) has been loaded.
 */
public final class NativeAdHelper {
    public final Settings settings = new Settings();
    public final Loader loader;
    public boolean enabled;
    public int version;
    public int firstPosition;
    public int interval;

    public NativeAdHelper(AdManager adManager) {
        this.loader = new Loader((AdRenderer) adManager.getNativeAdBanner().get());
        this.enabled = adManager.isEnabled();
        reload();
    }

    public void reload() {
        version = settings.getVersion();
        firstPosition = AppConfigHolder.appConfig.getAdFeedFirstItem();
        interval = AppConfigHolder.appConfig.getAdFeedRotateNumber();
    }

    public static final class Settings {
        public int getVersion() {
            return AppConfigHolder.appConfig.getVersionCode();
        }
    }

    public static final class Loader {
        public final AdRenderer renderer;

        public Loader(AdRenderer renderer) {
            this.renderer = renderer;
        }

        /** False when there is no unit or it rendered nothing, so the slot is hidden. */
        public boolean show(Object holder) {
            return renderer != null && Boolean.TRUE.equals(renderer.renderInto(holder));
        }
    }
}
