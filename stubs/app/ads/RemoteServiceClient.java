// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the client of the SDK's remote ad service.
package app.ads;

public class RemoteServiceClient {
    public RemoteServiceClient(android.content.Context context, com.google.android.gms.internal.ads.o5_2 service) {
    }
}
