package com.code.app.view.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

import javax.inject.Provider;

import app.di2.ViewModelFactory;
import app.dialog.LocaleUtilsKt;
import app.dialog.ThemeUtils;
import app.listener.ShowRunnable;
import compat.CompatActivity;
import injection.HasMembersInjector;
import injection.MembersInjectorMap;

/**
 * Base of the injected activities: injects the activity through the application's injector map
 * before onCreate, applies the stored language and night mode and keeps those it was created with
 * (on resume, ShowRunnable kind 6 recreates it when either has changed since), and builds view
 * models with the injected factory.
 */
public abstract class BaseActivity extends CompatActivity implements HasMembersInjector {
    public static final int DEFAULT_FLAGS = 0;

    public MembersInjectorMap<Object> dispatchingAndroidInjector;

    public Provider<ViewModelFactory> viewModelFactory;

    /** Night mode in use when the activity was created. */
    public int nightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

    /** Language tag in use when the activity was created. */
    public String language;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtilsKt.createLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getApplication() instanceof HasMembersInjector) {
            ((HasMembersInjector) getApplication()).inject(this);
        }
        // a screen that sets no night mode of its own (SettingsActivity does) takes the stored one
        if (getDelegate().getLocalNightMode() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            getDelegate().setLocalNightMode(ThemeUtils.getNightMode(this));
        }
        nightMode = getDelegate().getLocalNightMode();
        language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(getString(R.string.pref_key_default_language), getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new ShowRunnable(this));
    }

    public AppCompatDelegate getThemeDelegate() {
        return getDelegate();
    }

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory.get();
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, getViewModelFactory()).get(modelClass);
    }

    /** Injects a fragment or view of this activity with the activity's injector map. */
    @Override
    public boolean inject(Object instance) {
        return dispatchingAndroidInjector != null && dispatchingAndroidInjector.maybeInject(instance);
    }
}
