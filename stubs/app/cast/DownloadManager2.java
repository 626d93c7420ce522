// Stands in for the Cast SDK's com.google.android.gms.cast.framework.Session (named app.cast.DownloadManager2
// in this tree): one cast session with a device. Its state moves from connecting to connected to ended as
// the stand-in session manager starts and ends it; proxy answers whether it is still connecting.
package app.cast;

import com.google.android.gms.cast.framework.p_2;
import com.google.android.gms.cast.internal.Logger;

public abstract class DownloadManager2 {
    public static final Logger logger = new Logger("Session");

    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ENDED = 3;

    protected int state = STATE_CONNECTING;
    public final String sessionId = java.util.UUID.randomUUID().toString();

    public final p_2 proxy = () -> state == STATE_CONNECTING;

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
