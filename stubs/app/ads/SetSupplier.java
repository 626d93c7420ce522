// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's SetFactory under its other name (the same as SetBuilder); it does no ad work.
package app.ads;

public class SetSupplier extends SetBuilder {
}
