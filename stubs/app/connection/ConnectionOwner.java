// Stand-in for a Play services internal (not served), under the name app/dispatch uses: the owner of a connection callback.
package app.connection;

public class ConnectionOwner {
    public ConnectionCallback callback;
}
