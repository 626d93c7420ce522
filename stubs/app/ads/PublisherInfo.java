// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher info of an ad request (a plain type).
package app.ads;

public class PublisherInfo {
}
