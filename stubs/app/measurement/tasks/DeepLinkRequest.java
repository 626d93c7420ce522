// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: a deferred deep link request (nothing is sent).
package app.measurement.tasks;

import java.net.URL;

import app.callbacks.DeepLinkCallback;
import com.google.android.gms.measurement.internal.l_2;

public class DeepLinkRequest {
    public DeepLinkRequest(l_2 network, String appId, URL url, DeepLinkCallback callback) {
    }
}
