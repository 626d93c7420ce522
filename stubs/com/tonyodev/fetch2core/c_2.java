// com.tonyodev.fetch2core.c_2: Fetch's Reason enum under its minified name; only the constant used.
package com.tonyodev.fetch2core;

public enum c_2 {
    DOWNLOAD_PAUSED
}
