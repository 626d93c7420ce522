/*
 * Holds one shared default Option built with 0, created at class load.
 */
package app.ads;

public final class Constants {
  public static final Option DEFAULT_INSTANCE = new Option(0);
}
