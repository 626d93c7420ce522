// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's global holder (zzwr): j = the
// instance, f = its flag reader, whose a(flag) gives the flag's value (its default: no flags are
// served).
package app.ads;

public final class nh0 {
    public static final nh0 j = new nh0();

    public final FlagReader f = new FlagReader();

    public static final class FlagReader {
        public <T> T a(i_2<T> flag) {
            return flag.defaultValue;
        }
    }
}
