// Stands in for androidx.core's NotificationCompat.Action under the name f0.NotificationAction; a real
// NotificationCompat.Action.
package f0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
