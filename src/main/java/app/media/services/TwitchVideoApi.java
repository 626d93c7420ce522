/*
 * Two Retrofit GETs, helix/videos and helix/clips, each of which looks up one item by the id query
 * parameter. Both decode into the same TwitchVideoResponse type, and every call must be given its
 * Authorization, Client-ID and User-Agent header values by the caller.
 */
package app.media.services;

import com.code.data.model.twitch.TwitchVideoResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TwitchVideoApi extends ResolverAuthApi {

    @GET("helix/videos")
    lj.c_2<TwitchVideoResponse> fetchVideos(
            @Query("id") String videoId,
            @Header("Authorization") String authorization,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    /**
     * Shares TwitchVideoResponse with fetchVideos, so any change to that model affects parsing of
     * both clip and video replies.
     */
    @GET("helix/clips")
    lj.c_2<TwitchVideoResponse> fetchClips(
            @Query("id") String clipId,
            @Header("Authorization") String authorization,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );
}
