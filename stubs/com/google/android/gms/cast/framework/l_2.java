// Stands in for the Cast SDK's device discovery (its MediaRouter side) under the minified name l_2 that
// app.cast.DiscoveryManager holds. No network is scanned: b() finds the stand-in cast device named by the
// setting standin.cast.device (stubs/standin.properties); an empty or missing setting finds no device.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l_2 {
    public static final String DEVICE_SETTING = "standin.cast.device";
    private final List<CastDevice> found = new ArrayList<>();

    /** Runs discovery and gives the devices found. */
    public synchronized List<CastDevice> b() {
        String name = System.getProperty(DEVICE_SETTING, "").trim();
        found.clear();
        if (!name.isEmpty()) {
            found.add(new CastDevice("standin-cast-device", name));
        }
        return Collections.unmodifiableList(new ArrayList<>(found));
    }
}
