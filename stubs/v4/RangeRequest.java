// Stands in for the ranged request of v4.RequestQueue: the url and the number it is built with.
package v4;

public class RangeRequest {
    public final String url;
    public final int range;

    public RangeRequest(String url, int range) {
        this.url = url;
        this.range = range;
    }
}
