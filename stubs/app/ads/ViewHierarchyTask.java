// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the view hierarchy signal source (context, ad size policy, view).
package app.ads;

public class ViewHierarchyTask {
    public Object context;
    public Object policy;
    public Object view;
}
