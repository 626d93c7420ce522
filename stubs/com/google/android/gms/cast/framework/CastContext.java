// Stands in for the Cast SDK's com.google.android.gms.cast.framework.CastContext: the shared cast
// context that reads the app's OptionsProvider from the manifest meta-data
// com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME and asks it for its CastOptions.
// Discovery (app.cast.DiscoveryManager over l_2) finds the stand-in device that the settings name; the
// session manager connects to it.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.cast.CastOptionsProvider;
import app.cast.DiscoveryManager;

public final class CastContext extends b_2 {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext instance;

    private final CastOptions castOptions;
    private final DiscoveryManager discoveryManager = new DiscoveryManager(new l_2());
    private final d_2 sessionManager = new d_2(discoveryManager.castContext);

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    /**
     * Unlike the Cast SDK, which requires this call on the main thread, this stub makes no thread
     * check and synchronizes instead. It casts the provider to app.cast.CastOptionsProvider rather
     * than the SDK's OptionsProvider interface.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            CastOptionsProvider provider = loadOptionsProvider(appContext);
            instance = new CastContext(provider.getCastOptions(appContext));
        }
        return instance;
    }

    private static CastOptionsProvider loadOptionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (className == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be"
                        + " provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
            }
            return (CastOptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public d_2 getSessionManager() {
        return sessionManager;
    }

    @Override
    public d_2 b() {
        return sessionManager;
    }

    public DiscoveryManager getDiscoveryManager() {
        return discoveryManager;
    }
}
