// Stands in for Chartboost's CBWebViewProtocol: its load-timeout task holds the impression view it
// watches (ShowRunnable kind 1 runs the check).
package ads.cache;

import app.impression.ImpressionView;

public class WebViewProtocol {
    public static final class LoadTimeoutTask {
        public final ImpressionView impressionView;

        public LoadTimeoutTask(ImpressionView impressionView) {
            this.impressionView = impressionView;
        }
    }
}
