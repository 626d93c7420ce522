// Stands in for Play services' SignInCoordinator callback (not served) under the name
// apiclient.SignInCallback.
package apiclient;

public interface SignInCallback {
}
