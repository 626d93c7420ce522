/*
 * Retrofit endpoint that GETs configs.json, resolved against the client's base URL, and decodes
 * the body into AppConfig.
 */
package app.media.services;

import com.code.domain.app.model.AppConfig;

import retrofit2.http.GET;

public interface ConfigApi {

    @GET("configs.json")
    lj.c_2<AppConfig> fetchConfig();

}
