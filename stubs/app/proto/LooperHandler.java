// Stands in for Play services' main-looper handler (zzh, not served) under the name
// app.proto.LooperHandler: a plain Handler on the given looper.
package app.proto;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
