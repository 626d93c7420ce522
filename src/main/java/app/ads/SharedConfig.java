/*
 * Holds one shared AdOptions instance built with 0.
 */
package app.ads;

public final class SharedConfig {

    public static final AdOptions defaultConfig = new AdOptions(0);
}
