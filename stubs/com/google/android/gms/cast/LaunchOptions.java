// Stands in for the Cast SDK's com.google.android.gms.cast.LaunchOptions (no registry serves the Cast
// framework): how a receiver application is launched.
package com.google.android.gms.cast;

public class LaunchOptions {
    private boolean relaunchIfRunning;

    public LaunchOptions() {
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public void setRelaunchIfRunning(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }
}
