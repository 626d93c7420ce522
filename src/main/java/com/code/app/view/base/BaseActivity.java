package com.code.app.view.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

import javax.inject.Provider;

import app.di2.ViewModelFactory;
import compat.CompatActivity;
import injection.HasMembersInjector;
import injection.MembersInjectorMap;

/**
 * Base of the injected activities: injects the activity through the application's injector map
 * before onCreate, keeps the night mode and language it was created with (so a later change can
 * recreate it), and builds view models with the injected factory.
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
    protected void onCreate(Bundle savedInstanceState) {
        if (getApplication() instanceof HasMembersInjector) {
            ((HasMembersInjector) getApplication()).inject(this);
        }
        nightMode = getDelegate().getLocalNightMode();
        language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(getString(R.string.pref_key_default_language), getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        super.onCreate(savedInstanceState);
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
