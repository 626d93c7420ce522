// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the web view module of a component (a plain type); it does no ad work.
package web;

public class WebModule {
    public WebModule(int kind) {
    }
}
