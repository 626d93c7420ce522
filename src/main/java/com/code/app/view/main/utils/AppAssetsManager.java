/*
 * Serves key-value assets to AssetsSource users through a shared INSTANCE. Its lookups go to
 * native methods, always with the same group name and with encrypted set to false.
 */
package com.code.app.view.main.utils;

import java.util.HashMap;

import v8.AssetsSource;

public final class AppAssetsManager implements AssetsSource {
    public static final AppAssetsManager INSTANCE = new AppAssetsManager();

    public final native Object getAll(String groupName, boolean encrypted);

    public final native String getVal(String groupName, String key, boolean encrypted);

    @Override
    public String getValue(String key) {
        return INSTANCE.getVal("finsta", key, false);
    }

    @Override
    public HashMap<String, String> getAllValues() {
        Object all = INSTANCE.getAll("finsta", false);
        HashMap map;
        // Any result that isn't a HashMap, null included, becomes an empty map, so callers never
        // get null.
        if (all instanceof HashMap) {
            map = (HashMap) all;
        } else {
            map = null;
        }
        return map == null ? new HashMap<>() : map;
    }
}
