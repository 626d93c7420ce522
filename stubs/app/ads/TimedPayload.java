// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad payload with the clock that times it.
package app.ads;

public class TimedPayload {
    public final AdPayload payload;
    public final timing.TimeSource clock;

    public TimedPayload(AdPayload payload, timing.TimeSource clock) {
        this.payload = payload;
        this.clock = clock;
    }
}
