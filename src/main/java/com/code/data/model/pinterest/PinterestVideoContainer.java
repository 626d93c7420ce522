/*
 * Groups a video's id with its renditions, keyed by name from video_list. The nested deserializer
 * converts a JSON element into a map from string to video with its own Gson instance, ignoring the
 * context and requested type. getType exposes that map type so it can be registered.
 */
package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class PinterestVideoContainer {

    private String id = "";

    /**
     * Null when video_list is absent, and each key is taken as-is from the JSON object.
     */
    @SerializedName("video_list")
    private Map<String, PinterestVideo> videoList;

    public final String getId() {
        return id;
    }

    public final Map<String, PinterestVideo> getVideoList() {
        return videoList;
    }

    public static final class PinterestVideoListDeserializer implements JsonDeserializer {

        private final Gson gson;

        private final Type type;

        public PinterestVideoListDeserializer(Gson gson) {
            this.gson = gson;
            java.lang.reflect.Type res = new TypeToken<Map<String, PinterestVideo>>() {
            }.getType();
            this.type = res;
        }

        @Override
        public Object deserialize(JsonElement json,
                                                            Type typeOfT,
                                                            JsonDeserializationContext context) {
            Gson gson = this.gson;
            java.lang.reflect.Type type = this.type;
            // For example, {"k": {"url": "u", "width": 2}} yields a one-entry map whose video has
            // URL u, width 2, height 0 and an empty thumbnail.
            Object obj = gson.fromJson(json, type);
            return (Map) obj;
        }

        public final Type getType() {
            return this.type;
        }

    }
}
