// Stands in for ExoPlayer 2's DefaultDrmSession under its minified name a_2; b(error) is its
// error hand-off (the stand-in plays no protected content, so it only keeps the error).
package com.google.android.exoplayer2.drm;

public class a_2 {
    public Exception lastError;

    public void b(Exception error) {
        lastError = error;
    }
}
