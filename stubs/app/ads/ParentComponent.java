// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class ParentComponent {
    public ValueSupplier applicationContext;
    public SharedComponent shared;
    public ValueSupplier context;
    public ValueSupplier primaryAdViewListeners;
    public ValueSupplier secondaryAdViewListeners;
    public ValueSupplier timer;
    public ValueSupplier webViewSupplier;
    public ValueSupplier trackingSupplier;
    public ValueSupplier appEventListeners;
    public ValueSupplier primaryImpressionEntry;
    public ValueSupplier secondaryImpressionEntry;
    public ValueSupplier primaryImpressionListeners;
    public ValueSupplier secondaryImpressionListeners;
    public ValueSupplier adViewFactory;
    public ValueSupplier clickEntry;
    public ValueSupplier primaryClickListeners;
    public ValueSupplier secondaryClickListeners;
    public ValueSupplier primaryLoadEntry;
    public ValueSupplier secondaryLoadEntry;
    public ValueSupplier primaryLoadListeners;
    public ValueSupplier secondaryLoadListeners;
    public ValueSupplier observerListeners;
    public ValueSupplier metadataListeners;
    public ValueSupplier primaryStateEntry;
    public ValueSupplier secondaryStateEntry;
    public ValueSupplier tertiaryStateEntry;
    public ValueSupplier primaryStateListeners;
    public ValueSupplier secondaryStateListeners;
    public ValueSupplier tertiaryStateListeners;
    public ValueSupplier finalStateEntry;
    public ValueSupplier videoListeners;
    public ValueSupplier videoOptionListeners;
    public ValueSupplier adEventListeners;
    public ValueSupplier reportListeners;
    public ValueSupplier showListeners;
    public ValueSupplier overlayBroadcaster;
    public ValueSupplier rewardBroadcaster;
    public Environment environment = new Environment();
    public ValueSupplier<Object> timeSource;

    /** The parent's environment (info: its client info, none here). */
    public static class Environment {
        public Object info;
    }
}
