// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a value handed to a remote call; it does no ad work.
package remote;

public class RemoteValue {
}
