package com.code.data.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads the JSON that the config and the web-view scripts hand over. A text that is missing or
 * not valid JSON of the asked type gives null, so callers fall back to their empty defaults.
 */
public final class DataUtils {
    public final Gson serializer;

    public DataUtils(Gson serializer) {
        this.serializer = serializer;
    }

    public Object fromJson(String json, Type type) {
        try {
            return serializer.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
