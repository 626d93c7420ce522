// Stands in for the Cast SDK's skip-ad countdown task of the expanded controller (named ProgressTimerTask
// beside app.cast.expanded.ExpandedControllerActivity): each tick refreshes the skip-ad views on the main
// thread.
package app.cast.expanded;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final ExpandedControllerActivity activity;
    public final com.google.android.gms.cast.framework.media.c_2 mediaClient;

    public ProgressTimerTask(ExpandedControllerActivity activity, com.google.android.gms.cast.framework.media.c_2 client) {
        this.activity = activity;
        this.mediaClient = client;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> activity.updateSkipAdButton(mediaClient));
    }
}
