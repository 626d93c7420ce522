// Stands in for the Cast SDK's connection callbacks of its Cast client (named ConnectionListener beside
// cast.support.SessionEventTask): connected, connection failed, disconnected, suspended.
package cast.support;

public interface ConnectionListener {
    void onConnected();

    void onConnectionFailed(int statusCode);

    void onDisconnected(int statusCode);

    void onConnectionSuspended(int reason);
}
