/*
 * On V, it locks owner.b, sets owner.e and owner.c to null and wakes every thread waiting on
 * owner.b; the ConnectionResult itself is not read.
 */
package app.ads;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedHandler implements com.google.android.gms.common.internal.b_2.b_3 {
    public final com.google.android.gms.internal.ads.rv owner;

    public ConnectionFailedHandler(com.google.android.gms.internal.ads.rv owner) {
        this.owner = owner;
    }

    @Override
    public final void V(ConnectionResult connectionResult) {
        synchronized (this.owner.b) {
            this.owner.e = null;
            if (this.owner.c != null) {
                this.owner.c = null;
            }
            this.owner.b.notifyAll();
        }
    }
}
