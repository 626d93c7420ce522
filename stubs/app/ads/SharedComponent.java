// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class SharedComponent {
    public ValueSupplier listenerExecutor;
    public ValueSupplier configSource;
    public ValueSupplier adConfig;
    public ValueSupplier uiExecutor;
    public ValueSupplier eventLogger;
    public ValueSupplier scheduler;
    public ValueSupplier flagStore;
    public ValueSupplier webViewFactory;
    public ValueSupplier activeViewConfig;
    public ValueSupplier activeViewState;
    public ValueSupplier serviceSupplier;
    public ValueSupplier requestConfig;
    public ValueSupplier webInterfaceConfig;
}
