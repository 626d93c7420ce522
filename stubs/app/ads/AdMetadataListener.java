// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of ad metadata.
package app.ads;

public interface AdMetadataListener {
    void onAdMetadata(AdMetadata metadata);
}
