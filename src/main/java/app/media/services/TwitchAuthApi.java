package app.media.services;

import com.code.data.model.twitch.TwitchToken;

import annotations.i_2;
import annotations.o_2;
import annotations.t_2;

/**
 * POST to "oauth2/token"; the client id, secret and grant type are all sent as query parameters.
 */
public interface TwitchAuthApi {

    /**
     * The grant type is passed in by the caller and is not fixed here.
     */
    @o_2("oauth2/token")
    lj.c_2<TwitchToken> requestToken(
            @t_2("client_id") String clientId,
            @t_2("client_secret") String clientSecret,
            @t_2("grant_type") String grantType,
            @i_2("User-Agent") String userAgent
    );
}
