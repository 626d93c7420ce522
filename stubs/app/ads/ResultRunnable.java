// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the handling of a status result on the background executor (nothing to handle).
package app.ads;

public class ResultRunnable implements Runnable {
    public final Object owner;
    public final StatusResult result;

    public ResultRunnable(Object owner, StatusResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
