// Stand-in for Fetch2's com.tonyodev.fetch2core.Extras: string key/value data kept with a download.
package com.tonyodev.fetch2core;

import java.util.HashMap;
import java.util.Map;

public class Extras {
    protected final Map<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = data;
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public Map<String, String> getMap() {
        return new HashMap<>(data);
    }

    public MutableExtras toMutableExtras() {
        return new MutableExtras(new HashMap<>(data));
    }
}
