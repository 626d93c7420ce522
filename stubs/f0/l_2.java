package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

// Stand-in for androidx.core's NotificationCompat.Builder under the minified name the app uses:
// hands on to the real builder. The fields the app sets directly (F.icon, F.vibrate and flags set by
// g(flag, on), B channel, r group, g content intent, m style, j priority) are handed on in b()
// (build).
public class l_2 extends NotificationCompat.Builder {

    public final Notification F;
    public String B;
    public String r;
    public PendingIntent g;
    public j_2 m;
    public int j;

    public l_2(Context context, String channelId) {
        super(context, channelId);
        this.F = new Notification();
        this.B = channelId;
    }

    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public l_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public l_2 h(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public void g(int flag, boolean value) {
        if (value) {
            F.flags |= flag;
        } else {
            F.flags &= ~flag;
        }
    }

    public l_2 j(Uri sound) {
        setSound(sound);
        return this;
    }

    public l_2 i(int argb, int onMs, int offMs) {
        setLights(argb, onMs, offMs);
        return this;
    }

    public l_2 a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
        return this;
    }

    public Notification b() {
        setChannelId(B);
        setGroup(r);
        setContentIntent(g);
        setPriority(j);
        if (F.icon != 0) {
            setSmallIcon(F.icon);
        }
        if (F.vibrate != null) {
            setVibrate(F.vibrate);
        }
        Notification notification = build();
        notification.flags |= F.flags;
        return notification;
    }
}
