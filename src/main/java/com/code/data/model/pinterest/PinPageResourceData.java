/*
 * Wraps the data object of one pin page resource. The nested deserializer reads only the data
 * member of the incoming JSON object and converts it to a pin through the Gson instance it was
 * built with. It leaves data null when that member is missing or is not an object. getType gives
 * the type token for registering the deserializer.
 */
package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class PinPageResourceData {

    private PinterestPin data;

    public final PinterestPin getData() {
        return data;
    }

    public final void setData(PinterestPin pinterestPin) {
        this.data = pinterestPin;
    }

    public static final class PinterestPinPageDeserializer implements JsonDeserializer {

        /**
         * Used for the nested pin conversion in place of the context passed to deserialize.
         */
        private final Gson gson;

        private final Type type;

        public PinterestPinPageDeserializer(Gson gson) {
            this.gson = gson;
            java.lang.reflect.Type res = new TypeToken<PinPageResourceData>() {
            }.getType();
            this.type = res;
        }

        @Override
        public Object deserialize(JsonElement json,
                                       Type typeOfT,
                                       JsonDeserializationContext context) {
            PinPageResourceData data = new PinPageResourceData();
            // getAsJsonObject throws if json is not a JSON object, such as a null literal or an
            // array.
            JsonElement dataElement = json.getAsJsonObject().get("data");
            // A null, primitive or array data member is skipped, so for example {"data": null}
            // yields an object whose data is null.
            if (dataElement != null && dataElement instanceof JsonObject) {
                // The nested Gson reads the pin with whatever adapters it was configured with.
                PinterestPin pinData = this.gson.fromJson(dataElement,
                        new TypeToken<PinterestPin>() {
                        }.getType());
                data.setData(pinData);
            }
            return data;
        }

        public final Type getType() {
            return this.type;
        }
    }
}
