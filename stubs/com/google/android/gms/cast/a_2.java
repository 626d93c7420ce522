// Stands in for the Cast SDK's com.google.android.gms.cast.Cast under its minified name a_2 (no registry
// serves the Cast framework): d_2 = Cast.Listener, the callbacks of a cast connection's application and
// device state.
package com.google.android.gms.cast;

public final class a_2 {
    private a_2() {
    }

    public abstract static class d_2 {
        public void onApplicationStatusChanged() {
        }

        public void onApplicationMetadataChanged(Object applicationMetadata) {
        }

        public void onApplicationDisconnected(int statusCode) {
        }

        public void onActiveInputStateChanged(int activeInputState) {
        }

        public void onStandbyStateChanged(int standbyState) {
        }

        public void onVolumeChanged() {
        }
    }
}
