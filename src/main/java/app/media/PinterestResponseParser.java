/*
 * Parses the stored JSON string into a PinterestResponse each time it is invoked. invoke builds
 * four deserializers from the resolver's gson and registers each on a new xg.c_2 through b, paired
 * with its own getType(). It then takes a Gson from a() and reads json with it as a
 * PinterestResponse. Nothing is cached, so every call rebuilds the deserializers and the Gson.
 */
package app.media;

import com.code.data.model.pinterest.PinPageResourceData;
import com.code.data.model.pinterest.PinterestResponse;
import com.code.data.model.pinterest.PinterestResponseResourcesData;
import com.code.data.model.pinterest.PinterestVideoContainer;
import com.google.gson.Gson;

public final class PinterestResponseParser extends tk.j_2 implements sk.a_2 {

    public final MediaResolver mediaResolver;
    public final String json;

    public PinterestResponseParser(MediaResolver mediaResolver, String json) {
        super(0);
        this.mediaResolver = mediaResolver;
        this.json = json;
    }

    @Override
    public Object invoke() {
        // Each deserializer receives mediaResolver.gson, while the Gson built below is a separate
        // instance that carries all four registrations.
        PinterestResponse.PinterestResponsePinListDeserializer pinlistDeserializer = new PinterestResponse.PinterestResponsePinListDeserializer(this.mediaResolver.gson);
        PinterestResponseResourcesData.PinterestResponseResourcesDataDeserializer resourcesDeserializer = new PinterestResponseResourcesData.PinterestResponseResourcesDataDeserializer(this.mediaResolver.gson);
        PinterestVideoContainer.PinterestVideoListDeserializer videoDeserializer = new PinterestVideoContainer.PinterestVideoListDeserializer(this.mediaResolver.gson);
        PinPageResourceData.PinterestPinPageDeserializer pinPageDeserializer = new PinPageResourceData.PinterestPinPageDeserializer(this.mediaResolver.gson);
        xg.c_2 gsonBuilder = new xg.c_2();
        gsonBuilder.b(pinlistDeserializer.getType(), pinlistDeserializer);
        gsonBuilder.b(resourcesDeserializer.getType(), resourcesDeserializer);
        gsonBuilder.b(videoDeserializer.getType(), videoDeserializer);
        gsonBuilder.b(pinPageDeserializer.getType(), pinPageDeserializer);
        Gson gson = gsonBuilder.a();
        String jsonStr = this.json;
        t9.m_2.d(jsonStr, "it");
        Object parsed = gson.fromJson(jsonStr, PinterestResponse.class);
        return (PinterestResponse) parsed;
    }
}
