/*
 * A top-level pin response holding resources, a list of named resource responses and a map of pins
 * by key. The nested deserializer ignores the passed context and requested type. It converts the
 * whole element through its own Gson instance into a map from string to pin. getType exposes that
 * map type so the deserializer can be registered for it.
 */
package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class PinterestResponse {

    private PinterestResponseResources resources;

    private List<PinterestMultiResourcesResponses> resourceResponses;

    private Map<String, PinterestPin> pins;

    public final Map<String, PinterestPin> getPins() {
        return pins;
    }

    public final List<PinterestMultiResourcesResponses> getResourceResponses() {
        return resourceResponses;
    }

    public final PinterestResponseResources getResources() {
        return resources;
    }

    public static final class PinterestResponsePinListDeserializer implements JsonDeserializer {

        private final Gson gson;

        private final Type type;

        public PinterestResponsePinListDeserializer(Gson gson) {
            this.gson = gson;
            // Built once in the constructor and reused by every deserialize call and by getType.
            java.lang.reflect.Type res = new TypeToken<Map<String, PinterestPin>>() {
            }.getType();
            this.type = res;
        }

        @Override
        public Object deserialize(JsonElement json,
                                                          Type typeOfT,
                                                          JsonDeserializationContext context) {
            // The element must be a JSON object whose values are pin objects, so for example {"a":
            // {"id": "1"}} yields a one-entry map with key a whose pin has id 1.
            Gson gson = this.gson;
            java.lang.reflect.Type type = this.type;
            // Each value is read with that Gson's adapters for PinterestPin, and a JSON null
            // element yields null.
            Object obj = gson.fromJson(json, type);
            return (Map) obj;
        }

        public final Type getType() {
            return this.type;
        }
    }
}
