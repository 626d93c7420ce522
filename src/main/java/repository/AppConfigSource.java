package repository;

import com.code.domain.app.model.AppConfig;

/**
 * Source of the app config: observeConfig gives the stored copy, fetchConfig the server's.
 */
public interface AppConfigSource {
    lj.c_2<AppConfig> observeConfig();

    lj.c_2<AppConfig> fetchConfig();
}
