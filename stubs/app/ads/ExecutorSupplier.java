// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the provider of the executor the ad component's listeners run on (ListenerExecutors.DEFAULT).
package app.ads;

public class ExecutorSupplier implements ValueSupplier<java.util.concurrent.Executor> {
    @Override
    public java.util.concurrent.Executor get() {
        return ListenerExecutors.DEFAULT;
    }
}
