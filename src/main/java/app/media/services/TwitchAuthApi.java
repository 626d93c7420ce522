/*
 * Retrofit POST to oauth2/token that sends the client id, client secret and grant type as query
 * parameters rather than a request body. It also sends a caller-supplied User-Agent header and
 * decodes the reply into TwitchToken.
 */
package app.media.services;

import com.code.data.model.twitch.TwitchToken;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TwitchAuthApi extends ResolverApi {

    @POST("oauth2/token")
    lj.c_2<TwitchToken> requestToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );
}
