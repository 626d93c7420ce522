// Stands in for the Cast SDK's com.google.android.gms.cast.framework.Session (named app.cast.DownloadManager2
// in this tree): one cast session with a device. With the plain stand-in no session is ever made.
package app.cast;

public abstract class DownloadManager2 {
    public abstract boolean isConnected();
}
