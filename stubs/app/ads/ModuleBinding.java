// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class ModuleBinding {
    public ModuleBinding(ClientInfoModule p0, ValueSupplier p1) {
    }

    public ModuleBinding(lifecycle.LifecycleOwnerModule p0, ValueSupplier p1) {
    }

    public ModuleBinding(modules.ListenerModule p0, ValueSupplier p1) {
    }
}
