// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the clearcut logger's backend; it sends nothing; it does no ad work.
package app.ads;

public class LoggerBackend {
    public LoggerBackend(android.content.Context context) {
    }
}
