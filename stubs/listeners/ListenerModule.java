// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the listener module of a component, the same as modules.ListenerModule; it does no ad work.
package listeners;

public class ListenerModule extends modules.ListenerModule {
    public ListenerModule(int kind) {
        super(kind);
    }
}
