package f0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

// Stand-in for androidx.core's NotificationCompat.BigPictureStyle under the minified name the app
// uses: e picture, b big content title, c summary text, d whether the summary is set; f(builder)
// hands them on to the real style and attaches it to the builder.
public class j_2 extends NotificationCompat.BigPictureStyle {

    public Bitmap e;
    public CharSequence b;
    public CharSequence c;
    public boolean d;

    public void f(l_2 builder) {
        bigPicture(e);
        setBigContentTitle(b);
        if (d) {
            setSummaryText(c);
        }
        builder.setStyle(this);
    }
}
