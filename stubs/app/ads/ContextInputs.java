// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the inputs (provider, context) of a context signal (no ad work).
package app.ads;

public class ContextInputs {
    public Object provider;
    public Object context;
}
