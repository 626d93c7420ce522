// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener with its tag; it does no ad work.
package app.ads;

public class Keyed<T> {
    public final T value;
    public final Tag tag;

    public Keyed(T value, Tag tag) {
        this.value = value;
        this.tag = tag;
    }
}
