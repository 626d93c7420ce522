/*
 * Runs one of two user-property operations through the service's field l, the kind being fixed by
 * which constructor built the task. Kind 0 fills a shared AtomicReference with the call's result
 * and wakes a thread waiting on that reference; kind 1 sends one property, or null when clearValue
 * is set. Both log an error and skip the call when l is null.
 */
package app.measurement.tasks;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

/**
 * a class for user property tasks
 */
public final class UserPropertyTask implements Runnable {
  public final int kind;
  public final com.google.android.gms.measurement.internal.m_2 service;
  /**
   * An AtomicReference for kind 0, a zzkr for kind 1; run casts it to match.
   */
  public final Object payload;
  public final zzn metadata;
  public final boolean clearValue;
  public UserPropertyTask(com.google.android.gms.measurement.internal.m_2 service,
                   AtomicReference payload,
                   zzn metadata,
                   boolean clearValue) {
    kind = 0;
    this.service = service;
    this.payload = payload;
   this.metadata = metadata;
  this.clearValue = clearValue;
  }

    public UserPropertyTask(com.google.android.gms.measurement.internal.m_2 service,

    boolean clearValue,

    zzkr payload,

    zzn metadata)

    {

        kind = 1;

        this.service = service;

        this.clearValue = clearValue;

        this.payload = payload;

        this.metadata = metadata;

    }
  @Override
  public final void run() {
      switch (kind) {
          case 0:

              AtomicReference result = (AtomicReference) this.payload;
              // Holding the reference's monitor is required for notify, and a thread waiting on it
              // sees the set value once woken.
              synchronized (result) {
                  try {
                      com.google.android.gms.measurement.internal.m_2 client = this.service;
                      com.google.android.gms.measurement.internal.d_2 remote = client.l;
                      if (remote == null) {
                          client.h().error.log("Failed to get all user properties; not connected to service");
                      } else {
                          ((AtomicReference) this.payload).set(remote.Y4(this.metadata, this.clearValue));
                          this.service.x0();
                      }
                  } catch (RemoteException e) {
                      this.service.h().error.logWithValue("Failed to get all user properties; remote exception", e);
                  } finally {
                      ((AtomicReference) this.payload).notify();
                  }
                  break;
              }
          default:
              com.google.android.gms.measurement.internal.m_2 client = this.service;
              com.google.android.gms.measurement.internal.d_2 remote = client.l;

              // With clearValue true the payload is ignored and null is passed on.
              zzkr property = this.clearValue ? null : (zzkr) this.payload;

              if (remote == null) {
                  client.h().error.log("Discarding data. Failed to set user property");
              } else {
                  client.o0(remote, property, metadata);
                  this.service.x0();
              }
      }
  }
}
