// Stands in for dagger.android.DaggerService under its minified name hj.c_2: a service that has
// its members injected by its application before onCreate.
package hj;

import android.app.Service;

import injection.HasMembersInjector;

public abstract class c_2 extends Service {
    @Override
    public void onCreate() {
        if (getApplication() instanceof HasMembersInjector) {
            ((HasMembersInjector) getApplication()).inject(this);
        }
        super.onCreate();
    }
}
