// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad view's load session; observer is its video controller, told the session's current state (snapshot) after each load result. Loads nothing: the state stays as last set.
package app.ads;

public class AdLoadSession {
    public final Observer observer = new Observer();
    public Object current;

    public Object snapshot() {
        return current;
    }

    public static class Observer {
        public Object last;

        public void onSnapshot(Object snapshot) {
            this.last = snapshot;
        }
    }
}
