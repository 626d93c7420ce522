// Stand-in for Play services' cloud messaging internals (not served), under the name app/dispatch/TaskRunner uses: the service's messengers: a, else b's.
package com.google.android.gms.cloudmessaging;

public class d_2 {
    public android.os.Messenger a;
    public zza b;
}
