// Stands in for MoPub's InlineAdAdapter: reports shown and resume-auto-refresh to its listener.
package com.mopub.mobileads;

public class InlineAdAdapter {
    public interface Listener {
        void onAdShown();

        void onAdResumeAutoRefresh();
    }

    public Listener listener;

    public void onAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public void onAdResumeAutoRefresh() {
        if (listener != null) {
            listener.onAdResumeAutoRefresh();
        }
    }
}
