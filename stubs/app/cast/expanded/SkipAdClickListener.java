// Stands in for the Cast SDK's skip-ad click listener of the expanded controller (named SkipAdClickListener
// beside app.cast.expanded.ExpandedControllerActivity): asks the remote media to skip the ad that plays.
package app.cast.expanded;

import android.view.View;

public final class SkipAdClickListener implements View.OnClickListener {
    public final ExpandedControllerActivity activity;

    public SkipAdClickListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.google.android.gms.cast.framework.media.c_2 client = activity.getRemoteMediaClient();
        if (client != null && client.i()) {
            client.skipAd();
        }
    }
}
