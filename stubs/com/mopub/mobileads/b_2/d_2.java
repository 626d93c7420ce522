// Stands in for MoPub's inline-ad visibility tracker listener (minified b_2.d_2).
package com.mopub.mobileads.b_2;

public interface d_2 {
    void onVisibilityChanged();
}
