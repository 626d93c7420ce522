/*
 * Supplies media actions for notifications and receives custom action intents, as
 * PendingIntentFactory uses it.
 */
package app.mediaplayer.ui;

import android.content.Intent;

import g7.MediaAction;

import java.util.List;

public interface SessionProvider {
   List<MediaAction> getActiveSessions();

   List<MediaAction> getSessions();

   void dispatchIntent(String action, Intent intent);
}
