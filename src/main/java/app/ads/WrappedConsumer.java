/*
 * Wraps one gw target for two interfaces: r passes the target to the builder's q method, and m0
 * casts its argument to AdStateReceiver and calls update with the target.
 */
package app.ads;

public final class WrappedConsumer implements com.google.android.gms.internal.ads.ha_2, com.google.android.gms.internal.ads.xv {
    public final int kind;
    public final com.google.android.gms.internal.ads.gw target;

    public WrappedConsumer(com.google.android.gms.internal.ads.gw target, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.target = target;
            } else {
                this.target = target;
            }
        } else {
            this.target = target;
        }
    }

    @Override
    public void r(com.google.android.gms.internal.ads.nw.a_2 builder) {
        switch (this.kind) {
            case 1:
                builder.q(this.target);
                return;
            default:
                builder.q(this.target);
                return;
        }
    }

    @Override
    public void m0(Object detectParameters) {
        com.google.android.gms.internal.ads.gw object = this.target;
        // An argument that is not an AdStateReceiver makes this cast throw ClassCastException.
        AdStateReceiver detectedClient = (AdStateReceiver) detectParameters;
        detectedClient.update(object);
    }
}
