package app.media.services;

import com.code.data.model.twitch.TwitchVideoResponse;

import annotations.f_2;
import annotations.i_2;
import annotations.t_2;

/**
 * Twitch Helix lookups by id. Each call needs an Authorization header and a Client-ID header.
 */
public interface TwitchVideoApi {

    /**
     * Videos and clips use separate endpoints but are parsed into the same TwitchVideoResponse
     * type.
     */
    @f_2("helix/videos")
    lj.c_2<TwitchVideoResponse> fetchVideos(
            @t_2("id") String videoId,
            @i_2("Authorization") String authorization,
            @i_2("Client-ID") String clientId,
            @i_2("User-Agent") String userAgent
    );

    /**
     * Takes a clip id, not a video id. Passing the wrong kind of id to either endpoint will not
     * find the item.
     */
    @f_2("helix/clips")
    lj.c_2<TwitchVideoResponse> fetchClips(
            @t_2("id") String clipId,
            @i_2("Authorization") String authorization,
            @i_2("Client-ID") String clientId,
            @i_2("User-Agent") String userAgent
    );
}
