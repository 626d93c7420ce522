/*
 * Holds one shared Marker, DEFAULT, constructed with argument 0.
 */
package app.ads;

public final class Constants2 {

    public static final Marker DEFAULT = new Marker(0);
}
