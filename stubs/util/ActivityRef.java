// Stands in for Chartboost's weak activity reference (not served): the activity and its hash.
package util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityRef extends WeakReference<Activity> {
    public final int activityHash;

    public ActivityRef(Activity activity) {
        super(activity);
        this.activityHash = activity.hashCode();
    }
}
