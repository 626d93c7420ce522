/*
 * Holds process-wide player settings as mutable static fields, plus a factory that builds a
 * PlayerManager from them. create reads bufferPolicy and retryCount at call time, so changes made
 * before a call apply to the player it builds. It also passes the application context rather than
 * the context it was given.
 */
package app.mediaplayer.ui;

import android.content.Context;

import java.io.File;

import com.code.app.mediaplayer.MediaPlayer2;

import n9.SeekSettings;

import t9.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaPlayerConfig {

   public static final MediaPlayerFactory factory = new MediaPlayerFactory((DefaultConstructorMarker)null);
   public static File cacheDirectory;
   public static int bufferPolicy = 2;
   public static int retryCount = 1;
   public static int syncMode = 2;
   public static boolean enableCache = true;
   public static Integer fallbackIndex;
   public static SeekSettings seekMode;

   public static final class MediaPlayerFactory extends d.SingletonHolder {
      public MediaPlayerFactory(DefaultConstructorMarker marker) {
         super(PlayerFactory.INSTANCE);
      }

      public final MediaPlayer2 create(Context context, boolean enabled) {
         Context applicationContext = context.getApplicationContext();
         Intrinsics.d(applicationContext, "context.applicationContext");
         return new PlayerManager(applicationContext, MediaPlayerConfig.bufferPolicy, MediaPlayerConfig.retryCount, false, enabled, true, 8);
      }
   }

    static {
        // seekMode starts as CLOSEST_SYNC when the class is first loaded.
        SeekSettings closestSync = SeekSettings.CLOSEST_SYNC;
        Intrinsics.d(closestSync, "CLOSEST_SYNC");
        seekMode = closestSync;
    }
}
