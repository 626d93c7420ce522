// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a handler of strings run on an executor.
package app.ads;

public class StringHandler {
    public void handle(String str) {
    }
}
