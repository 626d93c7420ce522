/*
 * Static holder for the Cast receiver application ID and for a CastOptions object that starts out
 * null.
 */
package app.mediaplayer.ui;

import com.google.android.gms.cast.framework.CastOptions;

public final class CastConfig {

   public static String castAppId = "CC1AD845";
   public static CastOptions castOptions;

}
