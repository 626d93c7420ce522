// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener handed a result (accept); it does no ad work.
package callbacks;

public interface ResultListener {
    void accept(Object value);
}
