/*
 * Turns a media URL into a stream of MediaFile results. A ContentSelectorLoader is built from the
 * global AppConfig and the injected resolver, wrapped in a MediaMapperFunction, and handed to a
 * new stream source with the LATEST strategy. That source's i call then receives a
 * MediaFlowHandler for the same resolver and URL. The config is read on each load call, so a
 * config change affects only later calls.
 */
package app.media2;

import config.AppConfigHolder;

import app.downloader.MediaFlowHandler;

import app.media.ContentSelectorLoader;
import app.media.MediaResolver;

import app.playback.MediaMapperFunction;

import repository.MediaRequest;

import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.MediaFile;

import java.util.Objects;

import t9.m_2;

public final class ConfigMediaFetcher implements MediaRequest {
    /**
     * The resolver is set once in the constructor and shared by both the loader and the handler
     * built in load.
     */
    public final MediaResolver dataStore;

    public ConfigMediaFetcher(MediaResolver dataStore) {
        m_2.e(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public lj.c_2<MediaFile> load(String mediaUrl) {
        m_2.e(mediaUrl, "mediaUrl");
        MediaResolver mediaResolver = this.dataStore;
        Objects.requireNonNull(mediaResolver);
        m_2.e(mediaUrl, "mediaUrl");
        AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
        AppConfig appConfig = AppConfigHolder.appConfig;
        // The loader gets whatever AppConfig is current at call time, not a copy taken at
        // construction.
        ContentSelectorLoader contentSelectorLoader = new ContentSelectorLoader(appConfig, mediaResolver);
        lj.a_2 backpressureStrategy = lj.a_2.LATEST;
        m_2.e(backpressureStrategy, "backPressureStrategy");
        m_2.e(contentSelectorLoader, "executor");
        MediaMapperFunction mediaMapperFunction = new MediaMapperFunction(contentSelectorLoader);
        int bufferSize = lj.c_2.h;
        tj.c_2 sourceStream = new tj.c_2<>(mediaMapperFunction, backpressureStrategy);
        MediaFlowHandler handler = new MediaFlowHandler(mediaResolver, mediaUrl);
        lj.c_2<MediaFile> mediaStream = sourceStream.i(handler);
        return mediaStream;
    }
}
