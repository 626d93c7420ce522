// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the native ad view populator: its AdChoices settings have no container, its assets and mapper hold nothing, no media is attached; it does no ad work.
package app.ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public class NativeViewPopulator {
    public final AdChoicesConfig adChoicesConfig = new AdChoicesConfig();
    public final Assets assets = new Assets();
    public com.google.android.gms.internal.ads.zzadu adChoicesOptions;
    public Executor executor = Runnable::run;
    public final MapperSource mapperSource = new MapperSource();

    public static void applyPlacement(RelativeLayout.LayoutParams params, int placement) {
    }

    public boolean attachMedia(ViewGroup container) {
        return false;
    }

    public static class AdChoicesConfig {
        public boolean hasPrimaryContainer() {
            return false;
        }

        public boolean hasSecondaryContainer() {
            return false;
        }
    }

    public static class Assets {
        public android.view.View adChoicesView;

        public Object getAdChoicesInfo() {
            return null;
        }

        public com.google.android.gms.internal.ads.g8_2 getMediaHost() {
            return null;
        }

        public com.google.android.gms.internal.ads.y_2 getImage() {
            return null;
        }
    }

    public static class MapperSource {
        public com.google.android.gms.internal.ads.v_2 getMapper() {
            return null;
        }
    }
}
