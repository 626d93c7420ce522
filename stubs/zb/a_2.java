// Stands in for Google Mobile Ads' AdMetadataListener (play-services-ads, not served by any
// registry) under its minified name zb.a_2: c = onAdMetadataChanged, which does nothing unless
// overridden.
package zb;

public abstract class a_2 {
    public void c() {
    }
}
