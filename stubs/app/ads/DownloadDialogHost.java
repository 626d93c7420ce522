// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the host of the SDK's "download" confirmation
// dialog, told when the user cancels.
package app.ads;

public interface DownloadDialogHost {
    void reportFailure(String message);
}
