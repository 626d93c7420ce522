// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the cleanup after a service request ends (nothing held).
package connection;

public class ConnectionCleanup implements Runnable {
    public final app.ads.ServiceRequestConnection connection;

    public ConnectionCleanup(app.ads.ServiceRequestConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
    }
}
