// Stands in for Play services' GoogleApiManager connection callbacks (not served) under the name
// apiclient.ServiceConnector: the accessor and scopes a sign-in gave, whether its client is
// connected and the failure it got.
package apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.e_2;

import java.util.Set;

public class ServiceConnector implements SignInCallback {
    public e_2 accessor;
    public Set<Scope> scopes;
    public boolean connected;
    public Client client;
    public ConnectionResult failure;

    public void onFailure(ConnectionResult result) {
        failure = result;
    }

    public interface Client {
        void getRemoteService(e_2 accessor, Set<Scope> scopes);
    }
}
