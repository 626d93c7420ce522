/*
 * Transform step that ignores its input stream and returns pi_2.q(null); the cast still throws if
 * the input is some other type.
 */
package app.ads;

import com.google.android.gms.internal.ads.fi_2;
import com.google.android.gms.internal.ads.pi_2;

import java.io.InputStream;

public final class NullStreamTransformer implements fi_2 {
    public static final fi_2 instance = new NullStreamTransformer();

    @Override
    public final AsyncResult a(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return pi_2.q(null);
    }
}
