// Stand-in for Fetch2's com.tonyodev.fetch2okhttp.OkHttpDownloader: runs a download's request over
// OkHttp and hands back the response.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import progress.ProgressListener;

public class OkHttpDownloader implements Downloader<OkHttpClient, okhttp3.Request> {
    private final OkHttpClient client;
    private final Downloader.Mode mode;
    private final Map<Downloader.Response, okhttp3.Response> calls = new ConcurrentHashMap<>();

    public OkHttpDownloader(OkHttpClient client, Downloader.Mode mode) {
        this.client = client != null ? client : new OkHttpClient();
        this.mode = mode;
    }

    @Override
    public Downloader.Response fetchResponse(Downloader.Request request, ProgressListener progressListener) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.method(request.requestMethod, null);
        okhttp3.Response response = client.newCall(builder.build()).execute();
        long contentLength = response.body() != null ? response.body().contentLength() : -1L;
        boolean acceptRanges = response.code() == 206 || "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
        // The hash handed on is always empty in this stub, whereas Fetch2 reads it from the
        // response's Content-MD5 header.
        Downloader.Response result = new Downloader.Response(response.code(), acceptRanges, contentLength,
                response.body() != null ? response.body().byteStream() : null, request, "",
                response.headers().toMultimap(), acceptRanges, response.message());
        calls.put(result, response);
        return result;
    }

    @Override
    public void releaseResponse(Downloader.Response response) {
        okhttp3.Response okResponse = calls.remove(response);
        if (okResponse != null) {
            okResponse.close();
        }
    }

    @Override
    public int getRequestId(Downloader.Request request) {
        return request.id;
    }

    @Override
    public Downloader.Mode resolveMode(Downloader.Request request, Set<? extends Downloader.Mode> supportedModes) {
        return mode;
    }

    @Override
    public boolean isRequestStored(Downloader.Request request) {
        return false;
    }

    @Override
    public Integer getProgress(Downloader.Request request, long contentLength) {
        return null;
    }

    @Override
    public boolean verifyHash(Downloader.Request request, String hash) {
        // Only a null or empty hash passes in this stub, whereas Fetch2 compares a non-empty hash
        // with the MD5 of the downloaded file.
        return hash == null || hash.isEmpty();
    }

    @Override
    public Set<Downloader.Mode> getSupportedModes(Downloader.Request request) {
        return new LinkedHashSet<>(Collections.singleton(mode));
    }

    @Override
    public void close() {
        for (okhttp3.Response response : calls.values()) {
            response.close();
        }
        calls.clear();
    }
}
