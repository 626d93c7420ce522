/*
 * Holds one immutable playlist entry whose public final fields are set once by the full
 * constructor. The masked constructor only replaces each flagged argument with null or zero, then
 * delegates to that constructor.
 */
package com.code.app.playback;

import android.net.Uri;

/**
 * One entry of the media player's playlist: what to play and what the notification and artwork
 * show for it.
 */
public final class PlaybackItem {
    public final int id;
    public final String title;
    public final Uri uri;
    public final String mimeType;
    public final String artworkUrl;
    public final String artist;
    public final String album;
    public final String description;
    public final String subtitleUrl;
    public final String subtitleMimeType;
    /**
     * Becomes 0 rather than null when mask bit 1024 is set, since it is a primitive long.
     */
    public final long startPosition;
    /**
     * Carried as given; nothing in this class reads or checks it.
     */
    public final Object tag;

    public PlaybackItem(int id, String title, Uri uri, String mimeType, String artworkUrl, String artist, String album,
                        String description, String subtitleUrl, String subtitleMimeType, long startPosition, Object tag) {
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.mimeType = mimeType;
        this.artworkUrl = artworkUrl;
        this.artist = artist;
        this.album = album;
        this.description = description;
        this.subtitleUrl = subtitleUrl;
        this.subtitleMimeType = subtitleMimeType;
        this.startPosition = startPosition;
        this.tag = tag;
    }

    /** Bit n of mask set: argument n (from 0) takes its default (null, or 0 for startPosition). */
    public PlaybackItem(int id, String title, Uri uri, String mimeType, String artworkUrl, String artist, String album,
                        String description, String subtitleUrl, String subtitleMimeType, long startPosition, Object tag, int mask) {
        // For example, mask 6 (bits 2 and 4) gives null title and uri, and mask 3072 (1024 plus
        // 2048) gives startPosition 0 and a null tag, with every other argument kept as passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : uri,
                (mask & 8) != 0 ? null : mimeType, (mask & 16) != 0 ? null : artworkUrl, (mask & 32) != 0 ? null : artist,
                (mask & 64) != 0 ? null : album, (mask & 128) != 0 ? null : description,
                (mask & 256) != 0 ? null : subtitleUrl, (mask & 512) != 0 ? null : subtitleMimeType,
                (mask & 1024) != 0 ? 0L : startPosition, (mask & 2048) != 0 ? null : tag);
    }
}
