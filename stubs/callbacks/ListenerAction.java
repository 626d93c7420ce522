// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an action applied to each listener of a listener set.
package callbacks;

public interface ListenerAction {
    void deliverTo(Object listener);
}
