// Stand-in for Fetch2's com.tonyodev.fetch2.Status (order as in Fetch2; callers map by ordinal).
package com.tonyodev.fetch2;

public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
