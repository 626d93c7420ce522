/*
 * Maps the PinPageResource JSON object to pin page resources by key, starting as an empty map. The
 * nested deserializer turns a JSON element into a map from string to pin page resource through its
 * own Gson instance, ignoring the context and requested type. getType supplies that map type for
 * registration.
 */
package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class PinterestResponseResourcesData {
    @SerializedName("PinPageResource")
    private Map<String, PinPageResourceData> pinPageResource = new HashMap<>();

    public final Map<String, PinPageResourceData> getPinPageResource() {
        return pinPageResource;
    }

    public static final class PinterestResponseResourcesDataDeserializer implements JsonDeserializer {

        private final Gson gson;

        private final Type type;

        public PinterestResponseResourcesDataDeserializer(Gson gson) {
            this.gson = gson;
            // The map type is built once and shared by deserialize and getType.
            java.lang.reflect.Type res = new TypeToken<Map<String, PinPageResourceData>>() {
            }.getType();
            this.type = res;
        }

        @Override
        public Object deserialize(JsonElement json,
                                                                 Type typeOfT,
                                                                 JsonDeserializationContext context) {
            Gson gson = this.gson;
            java.lang.reflect.Type type = this.type;
            // Each map value is read with that Gson's adapter for PinPageResourceData, so for
            // example {"k": {"data": {}}} gives one entry with key k.
            Object obj = gson.fromJson(json, type);
            return (Map) obj;
        }

        public final Type getType() {
            return this.type;
        }
    }
}
