package com.code.app.view.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.di2.ViewModelFactory;
import host.HostActivity;
import injection.HasMembersInjector;
import injection.MembersInjectorMap;

/**
 * Base of the app's fragments: injected on attach through the nearest injector (parent fragment,
 * activity, application), inflates getLayoutId() into M, and calls the screen's hooks in order:
 * initDependencies, onViewCreated(Bundle), onObserveData, onLoadData; then onFragmentStart,
 * onFragmentResume / onFragmentShown, onFragmentPause, Q (view torn down, K set) and
 * onFragmentDestroy.
 */
public abstract class BaseFragment extends Fragment {
    public MembersInjectorMap<Object> androidInjector;

    public Provider<ViewModelFactory> viewModelFactory;

    /** Root view of the layout while the view exists. */
    public View M;

    /** Set when the view has been torn down. */
    public boolean K;

    public abstract int getLayoutId();

    public void initDependencies() {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onObserveData() {
    }

    public void onLoadData() {
    }

    public void onFragmentStart() {
    }

    public void onFragmentResume() {
    }

    /** Called each time the fragment becomes visible (resumed while not hidden, or unhidden). */
    public void onFragmentShown() {
    }

    public void onFragmentPause() {
    }

    /** Called when the view is torn down. */
    public void Q() {
    }

    public void onFragmentDestroy() {
    }

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    private void inject() {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof BaseFragment) {
                MembersInjectorMap<Object> injector = ((BaseFragment) parent).androidInjector;
                if (injector != null && injector.maybeInject(this)) {
                    return;
                }
            }
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof HasMembersInjector && ((HasMembersInjector) activity).inject(this)) {
            return;
        }
        Application application = activity == null ? null : activity.getApplication();
        if (application instanceof HasMembersInjector) {
            ((HasMembersInjector) application).inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        K = false;
        M = createView(inflater, container);
        return M;
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDependencies();
        onViewCreated(savedInstanceState);
        onObserveData();
        onLoadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
        if (!isHidden()) {
            onFragmentShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentShown();
        }
    }

    @Override
    public void onPause() {
        onFragmentPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Q();
        K = true;
        M = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        onFragmentDestroy();
        super.onDestroy();
    }

    /** The toolbar's navigation button: goes back like the Back key (closes a screen shown over the tabs). */
    public void handleClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public HostActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof HostActivity ? (HostActivity) activity : null;
    }

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory.get();
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, getViewModelFactory()).get(modelClass);
    }
}
