// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: Play services' ObjectWrapper (of one value).
package app.wrapper;

public class ValueWrapper<T> {
    public ValueWrapper(T value) {
    }
}
