// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a JavaScript call's event name and argument serializer.
package app.ads;

public class JsCallTemplate {
    public Object eventName;
    public Object serializer;
}
