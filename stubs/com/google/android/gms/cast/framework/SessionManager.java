// Stands in for the Cast SDK's com.google.android.gms.cast.framework.SessionManager: with no cast
// device ever found there is no route and no current session.
package com.google.android.gms.cast.framework;

import app.cast.DownloadManager2;

public final class SessionManager {
    SessionManager() {
    }

    public boolean hasRoutes() {
        return false;
    }

    public DownloadManager2 getCurrentSession() {
        return null;
    }
}
