// Stands in for the Cast SDK's ISessionManagerListener binder stub under its minified name t_2: the
// binder through which the cast service reports session events. Plain Binder; no session events occur here.
package com.google.android.gms.cast.framework;

import android.os.Binder;

public class t_2 extends Binder {
}
