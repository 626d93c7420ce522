// Stands in for Play services' SignInClient (not served) under the name signin.SignInApiClient.
package signin;

public interface SignInApiClient {
    void disconnect();
}
