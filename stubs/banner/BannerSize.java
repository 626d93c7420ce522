// Stands in for Chartboost's BannerSize.
package banner;

public enum BannerSize {
    STANDARD
}
