// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a call to the SDK's remote service, made once (callRemote).
package remote;

public abstract class RemoteCall {
    public abstract void callRemote();
}
