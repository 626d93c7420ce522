/*
 * SessionProvider that has no sessions: both getters return a new empty ArrayList on each call, so
 * callers may add to them, and dispatched intents are ignored.
 */
package app.mediaplayer.ui;

import android.content.Intent;

import g7.MediaAction;

import java.util.ArrayList;
import java.util.List;

public final class EmptySessionProvider implements SessionProvider {
   @Override
   public void dispatchIntent(String action, Intent intent) {}

   @Override
   public List<MediaAction> getActiveSessions() {
      return new ArrayList<>();
   }

   @Override
   public List<MediaAction> getSessions() {
      return new ArrayList<>();
   }
}
