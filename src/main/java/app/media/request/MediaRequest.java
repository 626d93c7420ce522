/*
 * Mutable media request identified by its URL alone. equals and hashCode ignore type, priority and
 * maxSize, and new requests start as IMAGE.
 */
package app.media.request;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRequest {
    public enum MediaType {
        IMAGE,
        VIDEO,
        OTHER
    }

    public String url;

    public MediaRequest.MediaType type;

    public int priority;

    public Integer maxSize;

    public MediaRequest(String url) {
        this.url = url;
        this.type = MediaRequest.MediaType.IMAGE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaRequest)) return false;
        return Intrinsics.areEqual(((MediaRequest) other).url, url);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this throws if url is null.
        return url.hashCode();
    }
}
