/*
 * Dispatches one item to the measurement service: the constructor picks type 0 or 1 and the
 * payload, and run passes that payload and the app metadata to the service's client, then calls x0
 * on the service. If the client field is null when run executes, a message is logged and nothing
 * is sent.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

/**
 * Sends a conditional user property (type 0) or an event (type 1) to the measurement service.
 */


public final class ServiceDispatchRunnable implements Runnable {

    public final Object payload;
    public final zzn metadata;
    public final boolean flag;
    public final int type;
    public final m_2 service;
    public final Object event;

    public ServiceDispatchRunnable(final m_2 measurementService, final boolean bl, final zzw conditionalProperty, final zzn appMetadata, final zzw conditionalProperty2) {
        this.type=0;
        this.service =measurementService;
        this.event = conditionalProperty2;
        flag = bl;
        payload = conditionalProperty;
        metadata = appMetadata;


    }

    /**
     * Type 1 keeps only the second boolean as the flag and stores the string in event.
     */
    public ServiceDispatchRunnable(final m_2 measurementService, final boolean bl, final boolean bl2, final zzar eventData, final zzn appMetadata, final String s) {
        this.type=1;
        service = measurementService;
        flag = bl2;
        payload = eventData;
        metadata = appMetadata;
        event = s;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Type 1, and any type other than 0, lands in this branch.
            default: {
                final d_2 client = this.service.l;
                // Returning here skips both o0 and x0, so nothing is sent for this run.
                if (client == null) {
                    this.service.h().n.a("Discarding data. Failed to send event to service");
                    return;
                }
                Object value = null;
                // A true flag sends null in place of the payload, while the metadata is still
                // passed.
                if (this.flag) {
                    value = null;
                }
                else {
                    value = this.payload;
                }
                final zzar eventParcel = (zzar)value;
                this.service.o0(client, eventParcel, this.metadata);
                // x0 runs only after o0 returns, and only when a client was present.
                this.service.x0();
                return;
            }
            case 0: {
                final d_2 client = this.service.l;
                if (client == null) {
                    this.service.h().n.a("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                Object value = null;
                if (this.flag) {
                    value = null;
                }
                else {
                    value = this.payload;
                }
                // The cast holds for the type-0 constructor, which takes a zzw as payload; a null
                // from a true flag also casts without error.
                final zzw property = (zzw)value;
                this.service.o0(client, property, this.metadata);
                this.service.x0();
            }
        }
    }
}
