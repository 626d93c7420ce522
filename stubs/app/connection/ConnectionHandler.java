// Stand-in for a Play services internal (not served), under the name app/dispatch uses: a connection callback handed the connection result.
package app.connection;

public class ConnectionHandler implements ConnectionCallback {
    public void deliverResult(com.google.android.gms.common.ConnectionResult result) {
    }
}
