// Stands in for Firebase instance-id's FirebaseInstanceId (firebase-iid, not in the build): j = its
// token store, g() = the instance id, c = its Metadata (a() = the app version). Nothing creates one.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    public static e_2 j;
    public Metadata c;
    public String id;

    public String g() {
        return id;
    }

    /** j() = whether the token needs a refresh (never: no token service); m() = start the sync. */
    public boolean j() {
        return false;
    }

    public void m() {
    }

    public static class Metadata {
        public String appVersion;

        public String a() {
            return appVersion;
        }
    }
}
