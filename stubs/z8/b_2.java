// Stands in for the legacy Google Mobile Ads com.google.ads.AdRequest.Gender under its minified
// name (z8.b_2); play-services-ads is not served.
package z8;

@Deprecated
public enum b_2 {
    UNKNOWN,
    MALE,
    FEMALE
}
