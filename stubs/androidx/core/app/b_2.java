package androidx.core.app;

import android.app.Notification;
import android.content.Context;

// Stand-in for androidx.core's NotificationManagerCompat under the minified name the app uses:
// c(id, notification) posts through the real NotificationManagerCompat.notify.
public class b_2 {

    private final NotificationManagerCompat manager;

    public b_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void c(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
