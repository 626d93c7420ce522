/*
 * Connects player-notification custom actions to a SessionProvider. Custom action callbacks are
 * forwarded unchanged to the provider's dispatchIntent. getCustomActions builds its list from the
 * provider's active sessions. buildPendingIntents turns each session from getSessions into a
 * broadcast PendingIntent limited to this app's package.
 */
package app.mediaplayer.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.Player;

import f0.NotificationAction;

import g7.MediaAction;

import ib.PlayerNotifications;

import ik.CollectionCopies;
import ik.CollectionSizes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import t9.Intrinsics;

public final class PendingIntentFactory implements PlayerNotifications.CustomActionReceiver {

   public final SessionProvider callback;
   public int requestCode = -1;

   public PendingIntentFactory(SessionProvider callback) {
      this.callback = callback;
   }

   @Override
   public void onCustomAction(Player player, String action, Intent intent) {
      this.callback.dispatchIntent(action, intent);
   }

   @Override
   public List<String> getCustomActions(Player player) {
      Iterable<MediaAction> sessions = this.callback.getActiveSessions();
      ArrayList<String> actions = new ArrayList<>(CollectionSizes.sizeOrDefault(sessions, 10));
      Iterator<MediaAction> iterator = sessions.iterator();

      // One entry is added per active session and each entry is null; a null session throws
      // NullPointerException.
      while(iterator.hasNext()) {
         Objects.requireNonNull(iterator.next());
         actions.add(null);
      }

      return CollectionCopies.toList(actions);
   }

   public Map<String, NotificationAction> buildPendingIntents(Context context, int requestCode) {
      Intrinsics.e(context, "context");
      // requestCode stays -1 until the first call, then holds the code from the latest call.
      this.requestCode = requestCode;
      HashMap<String, NotificationAction> actions = new HashMap<>();
      Iterator<MediaAction> iterator = this.callback.getSessions().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull(iterator.next());
         // The request code is used twice: as the INSTANCE_ID extra and as the PendingIntent
         // request code.
         Intent intent = (new Intent((String)null)).setPackage(context.getPackageName()).putExtra("INSTANCE_ID", requestCode);
         PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, 134217728);
         // Every entry uses the null key, so each put replaces the previous one. The map therefore
         // holds at most one action, the last session's, and is empty when there are no sessions.
         actions.put(null, new NotificationAction(0, null, broadcast));
      }

      return actions;
   }
}
