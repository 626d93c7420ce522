/*
 * Exposes one static ConfigEntry constant, created when the class is first initialised.
 */
package app.ads;

public final class ConfigHolder2 {
    public static final ConfigEntry defaults = new ConfigEntry(0);
}
