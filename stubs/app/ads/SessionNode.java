// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a node of a session chain (next, payload).
package app.ads;

public class SessionNode {
    public SessionNode next;
    public Object payload;
}
