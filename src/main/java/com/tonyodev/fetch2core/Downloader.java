/*
 * Defines the contract for a download client plus the value types passed through it. A caller can
 * ask which transfer modes a request supports and resolve one of them. fetchResponse opens a
 * Response carrying the Request, status, headers, hash and a byte stream, and releaseResponse
 * takes that Response back. Other methods report whether a request is stored, its progress against
 * a content length, and whether a hash matches. The interface is Closeable, so the downloader
 * itself has to be closed when done.
 */
package com.tonyodev.fetch2core;

import android.net.Uri;

import progress.ProgressListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface Downloader<T, R> extends Closeable {

    void releaseResponse(Downloader.Response response);

    int getRequestId(Downloader.Request request);

    /**
     * Picks one mode from supportedModes for the given request.
     */
    Downloader.Mode resolveMode(Downloader.Request request, Set<? extends Downloader.Mode> supportedModes);

    Downloader.Response fetchResponse(Downloader.Request request, ProgressListener progressListener) throws IOException;

    boolean isRequestStored(Downloader.Request request);

    /**
     * The boxed Integer return lets implementations return null.
     */
    Integer getProgress(Downloader.Request request, long contentLength);

    boolean verifyHash(Downloader.Request request, String hash);

    Set<Downloader.Mode> getSupportedModes(Downloader.Request request);

    public static class Request {

        public final int id;

        public final String url;

        public final Map<String, String> headers;

        public final String file;

        public final Uri fileUri;

        public final String tag;

        public final long fileSize;

        public final String requestMethod;

        public final Extras extras;

        public final int priority;

        /**
         * url, headers, file, fileUri, requestMethod, extras and redirectUrl are checked non-null
         * and throw if null. tag is not checked and may be null.
         */
        public Request(int id, String url, Map<String, String> headers, String file, Uri fileUri, String tag, long fileSize, String requestMethod, Extras extras, boolean enqueueAction, String redirectUrl, int priority) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(headers, "headers");
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(fileUri, "fileUri");
            Intrinsics.checkNotNullParameter(requestMethod, "requestMethod");
            Intrinsics.checkNotNullParameter(extras, "extras");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            this.id = id;
            this.url = url;
            this.headers = headers;
            this.file = file;
            this.fileUri = fileUri;
            this.tag = tag;
            this.fileSize = fileSize;
            this.requestMethod = requestMethod;
            this.extras = extras;
            this.priority = priority;
        }
    }

    /**
     * The two transfer modes a downloader can report or resolve.
     */
    public static enum Mode {

        SEQUENTIAL,

        PARALLEL;

        private Mode() {
        }
    }

    public static class Response {

        public final int statusCode;

        public final boolean acceptRanges;

        public final long contentLength;

        /**
         * Not null-checked, so it may be null; the same holds for statusMessage.
         */
        public final InputStream byteStream;

        public final Downloader.Request request;

        public final String hash;

        public final Map<String, List<String>> headers;

        public final boolean resumable;

        public final String statusMessage;

        public final boolean getAcceptRanges() {
            return this.acceptRanges;
        }

        public final long getContentLength() {
            return this.contentLength;
        }

        public final String getHash() {
            return this.hash;
        }

        public final Downloader.Request getRequest() {
            return this.request;
        }

        public final boolean getResumable() {
            return this.resumable;
        }

        public Response(int statusCode, boolean acceptRanges, long contentLength, InputStream byteStream, Downloader.Request request, String hash, Map<String, ? extends List<String>> responseHeaders, boolean resumable, String statusMessage) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(hash, "hash");
            Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
            this.statusCode = statusCode;
            this.acceptRanges = acceptRanges;
            this.contentLength = contentLength;
            this.byteStream = byteStream;
            this.request = request;
            this.hash = hash;
            // The unchecked cast stores the caller's map object itself, so later changes to that
            // map show through headers.
            this.headers = (Map<String, List<String>>) (Map) responseHeaders;
            this.resumable = resumable;
            this.statusMessage = statusMessage;
        }
    }
}
