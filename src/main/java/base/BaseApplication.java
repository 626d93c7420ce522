package base;

import android.app.Application;

import com.code.app.MainApplication;

import app.di.AppComponentImpl;
import app.di.MainActivityInjectorFactoryProvider;
import app.di.providers.AppModule;
import app.di.providers.DataModule;
import injection.HasMembersInjector;
import injection.MembersInjectorMap;
import manager.ManagerModule;

/**
 * Application base that builds the dependency component before the app's own onCreate and injects
 * the application; activities and services find their injectors through
 * dispatchingAndroidInjector.
 */
public abstract class BaseApplication extends Application implements HasMembersInjector {
    public MembersInjectorMap<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponentImpl component = new AppComponentImpl(new AppModule(), new ManagerModule(), new DataModule(), this,
            (MainActivityInjectorFactoryProvider) null);
        ((MainApplication) this).diComp = component;
        component.injectMembers((MainApplication) this);
    }

    /** Injects the members of an activity, service or receiver registered with the component. */
    @Override
    public boolean inject(Object instance) {
        return dispatchingAndroidInjector != null && dispatchingAndroidInjector.maybeInject(instance);
    }
}
