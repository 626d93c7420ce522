/*
 * A one-argument Kotlin function, called with a view, that requests write access to external
 * storage. Each result of that request goes to an ActionHandler built from the host activity and
 * the app config. The argument is ignored, since the three fields captured at construction supply
 * everything. The call returns Unit without waiting for the request to finish.
 */
package com.code.app.view.more;

import android.Manifest;

import host.HostActivity;

import com.code.domain.app.model.AppConfig;

import kotlin.Unit;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import app.playback.ActionHandler;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import qj.Functions;

import si.EnsureTransformer;
import si.RxPermissions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

public final class StorageAccessClickAction extends Lambda implements Function1 {
    public final MoreTabFragment moreTabFragment;
    public final HostActivity activity;
    public final AppConfig config;

    public StorageAccessClickAction(MoreTabFragment moreTabFragment, HostActivity activity, AppConfig config) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.moreTabFragment = moreTabFragment;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public Object invoke(Object view) {
        MoreTabFragment fragment = moreTabFragment;
        RxPermissions rxPermissions = new RxPermissions(moreTabFragment);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A single TRIGGER emission starts the request. EnsureTransformer turns it into the
        // observable that the handler subscribes to.
        ObservableJust trigger = new ObservableJust<>(RxPermissions.TRIGGER);
        Observable request = (Observable) new EnsureTransformer(rxPermissions, permissions).apply(trigger);
        ActionHandler handler = new ActionHandler(activity, config);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        request.subscribe(new LambdaObserver<>(handler, onError, onComplete, Functions.EMPTY_CONSUMER));
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }
}
