/*
 * Retrofit GET of p/{mediaId} whose reply is decoded into InstagramResponse. The media id fills
 * the path, the int goes out as the __a query parameter, and the caller supplies the User-Agent
 * header on each call.
 */
package app.media.services;

import com.code.data.model.instagram.InstagramResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InstagramApi extends MediaApi {

    @GET("p/{mediaId}")
    lj.c_2<InstagramResponse> fetchPost(
            @Path("mediaId") String mediaId,
            @Query("__a") int a,
            @Header("User-Agent") String userAgent
    );

}
