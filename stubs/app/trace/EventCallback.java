// Stands in for Chartboost's ChartboostCacheError (the failure a banner cache reports), under the
// name the app's files use.
package app.trace;

public class EventCallback {
    public final Code code;

    public EventCallback(Code code) {
        this.code = code;
    }

    public enum Code {
        INTERNAL(0),
        NO_AD_FOUND(6);

        private final int value;

        Code(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
