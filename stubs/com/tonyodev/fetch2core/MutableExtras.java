// Stand-in for Fetch2's com.tonyodev.fetch2core.MutableExtras.
package com.tonyodev.fetch2core;

import java.util.Map;

public class MutableExtras extends Extras {
    public MutableExtras(Map<String, String> data) {
        super(data);
    }

    public void putString(String key, String value) {
        data.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        data.put(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        data.put(key, String.valueOf(value));
    }
}
