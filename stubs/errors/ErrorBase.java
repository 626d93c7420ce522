// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the base of the SDK's service errors (its kind picks which).
package errors;

public class ErrorBase {
    public final int kind;

    public ErrorBase(int kind) {
        this.kind = kind;
    }
}
