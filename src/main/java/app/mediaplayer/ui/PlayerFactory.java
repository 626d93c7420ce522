/*
 * Shared one-argument function that builds a PlayerManager from a Context. Before building, it
 * records the context's cache directory in MediaPlayerConfig.cacheDirectory as a side effect.
 */
package app.mediaplayer.ui;

import android.content.Context;

import sk.Callback1;

import t9.Intrinsics;

import tk.FunctionBase;

public final class PlayerFactory extends FunctionBase implements Callback1 {
   public static final PlayerFactory INSTANCE = new PlayerFactory();

   public PlayerFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      // An argument that is not a Context throws ClassCastException.
      Context context = (Context) argument;
      Intrinsics.e(context, "it");
      MediaPlayerConfig.cacheDirectory = context.getCacheDir();
      Context applicationContext = context.getApplicationContext();
      Intrinsics.d(applicationContext, "it.applicationContext");
      return new PlayerManager(applicationContext, 0, 0, false, false, false, 62);
   }
}
