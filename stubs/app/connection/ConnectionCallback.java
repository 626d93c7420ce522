// Stand-in for a Play services internal (not served), under the name app/dispatch uses: a connection callback.
package app.connection;

public interface ConnectionCallback {
}
