// Stands in for Chartboost's CBImpression (model, its display internals; Chartboost is not on Maven
// Central): what ads.cache's transitions and app.impression.ImpressionUIManager read and set.
// state: 0 new, 1 loaded, 2 shown, 3 waiting. It makes no view: prepareView reports an internal
// error and getViewProtocol gives none.
package model;

import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import ads.cache.ImpressionContainer;
import errors.AdError;

public class Impression {
    public ImpressionContainer container;
    public int state;
    public Settings settings;
    public AdResponse response;
    public AdInfo adInfo;
    public String trackingId;
    public boolean attached;
    public WeakReference<RelativeLayout> layoutRef = new WeakReference<>(null);
    public app.impression.ImpressionUIManager uiManager;
    public int orientation;
    public boolean animating;
    public Runnable completion;
    public app.impression.ImpressionView viewProtocol;
    public boolean closeRequested;
    public boolean stopped;
    public AdError.ErrorCode lastError;

    public AdError.ErrorCode prepareView(RelativeLayout layout) {
        return AdError.ErrorCode.INTERNAL;
    }

    public app.impression.ImpressionView.ImpressionViewProtocol getViewProtocol() {
        return null;
    }

    public void reportError(AdError.ErrorCode error) {
        lastError = error;
    }

    public boolean canReinitialize() {
        return viewProtocol != null;
    }

    public void detach() {
        container = null;
    }

    public static class Settings {
        public int mode;
    }

    public static class AdInfo {
        public String id;
    }
}
