// Stands in for the Cast SDK's ISessionProvider binder stub under its minified name e_2: the binder
// that a SessionProvider hands to the cast service. Plain Binder; nothing calls through it here.
package com.google.android.gms.cast.framework;

import android.os.Binder;

public class e_2 extends Binder {
}
