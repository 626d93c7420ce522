// Stands in for ExoPlayer 2's DrmSessionManager under its minified name drm.f_2: only b_2
// (DrmSessionReference, a = release), which app.listener.DrmCallbackFunction implements.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    interface b_2 {
        void a();
    }
}
