package app.ads;

/** Holds the shared instance. */
public final class ConfigHolder {

    /**
     * Created once when the class is loaded and shared by all callers.
     */
    public static final Config config = new Config(0);
}
