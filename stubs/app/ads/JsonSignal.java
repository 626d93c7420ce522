// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a signal as a JSON string of a kind (no ad work).
package app.ads;

public class JsonSignal {
    public final String json;
    public final int kind;

    public JsonSignal(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }
}
