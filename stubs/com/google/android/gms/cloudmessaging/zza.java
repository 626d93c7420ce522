// Stand-in for Play services' cloud messaging internals (not served), under the name app/dispatch/TaskRunner uses: a messenger compatible with old services: h = its messenger.
package com.google.android.gms.cloudmessaging;

public class zza {
    public android.os.Messenger h;
}
