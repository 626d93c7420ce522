// Stands in for ExoPlayer 2's ui.PlayerNotificationManager under the name ib.PlayerNotifications: only its
// CustomActionReceiver, the source of a player notification's custom actions.
package ib;

import android.content.Intent;

import com.google.android.exoplayer2.Player;

import java.util.List;

public final class PlayerNotifications {
    private PlayerNotifications() {
    }

    public interface CustomActionReceiver {
        List<String> getCustomActions(Player player);

        void onCustomAction(Player player, String action, Intent intent);
    }
}
