// Stands in for Play services' SignInCoordinator (not served) under the name apiclient.SignInTask:
// its callback, scopes and sign-in client.
package apiclient;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import signin.SignInApiClient;
import signin.SignInConfig;

public class SignInTask {
    public static final com.google.android.gms.common.api.a_2.a_3<? extends SignInApiClient, SignInConfig> CLIENT_BUILDER = null;

    public SignInCallback callback;
    public Set<Scope> scopes;
    public SignInApiClient client;
}
