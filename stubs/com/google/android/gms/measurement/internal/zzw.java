// Stands in for Play-services measurement's conditional user property parcel (zzw, not served): the
// values it is built with.
package com.google.android.gms.measurement.internal;

/**
 * Holds the eleven values it is built with, unchecked; nothing here reads or changes them
 * afterwards.
 */
public class zzw {
    public final String appId;
    public final String origin;
    public final zzkr property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzar timedOutEvent;
    public final long triggerTimeout;
    public final zzar triggeredEvent;
    public final long timeToLive;
    public final zzar expiredEvent;

    public zzw(String appId, String origin, zzkr property, long creationTimestamp, boolean active, String triggerEventName,
            zzar timedOutEvent, long triggerTimeout, zzar triggeredEvent, long timeToLive, zzar expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
