// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the client info of a component (render type, direct and muted: unset); it does no ad work.
package app.ads;

public class ClientInfoModule {
    public int renderType;
    public boolean isDirect;
    public boolean isMuted;
}
