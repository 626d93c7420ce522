package app.media.services;

import com.code.domain.app.model.AppConfig;

import annotations.f_2;

/**
 * Retrofit-style interface for loading the remote AppConfig from the relative path "configs.json".
 */
public interface ConfigApi {

    @f_2("configs.json")
    lj.c_2<AppConfig> fetchConfig();

}
