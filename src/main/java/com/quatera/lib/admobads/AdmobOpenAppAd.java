/*
 * Loads and shows a full-screen app-open ad. The constructor registers for activity callbacks,
 * which keep currentActivity on the last activity that was started or resumed. It also observes
 * the given lifecycle, whose ON_START runs onStart. onStart either calls showAdIfReady at once or,
 * on API 29 and up, hands off to a window-focus listener on the content view. showAdIfReady checks
 * the settings, the ad's age and the activity filters, starts a load when no usable ad is held,
 * and after the ad is dismissed clears it and loads the next one.
 */
package com.quatera.lib.admobads;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.zzvn;
import com.google.android.gms.internal.ads.zzvs;

import observer.LifecycleWatcher;

import adlog.AdErrorLog;

import adsinternal.AdManagerRequest;
import app.ads.AdRuntime;
import app.ads.AdPipeline;
import adsinternal.LoadCallbackWrapper;
import adsinternal.OpenAdImpl;
import adsinternal.RequestConverter;
import adsinternal.RequestData;

import app.ads2.AdInfo;
import app.ads2.AdSettings;
import app.ads2.AdType;
import app.ads2.DefaultAdInfo;

import admob.adapter.ActivityGate;
import admob.adapter.WindowFocusListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import admob.FullScreenCallback;

import appopen.OpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobOpenAppAd implements LifecycleWatcher, Application.ActivityLifecycleCallbacks {
  public final AdSettings adConfig;
  public final AdInfo adInfo;
  public final ActivityGate activityFilter;
  public final List<String> excludedActivities;
  /**
   * Epoch milliseconds of the last successful load, set in onLoaded. isAdAvailable measures the
   * ad's age from it.
   */
  public long loadTime;
  public Application application;
  public OpenAd appOpenAd;
  public OpenAd.LoadCallback loadCallback;
  public Activity currentActivity;
  /**
   * Static, so every instance shares it. onShowed sets it true and onDismissed sets it false.
   */
  public static boolean isShowingAd = false;

  public AdmobOpenAppAd(
          Application application,
          Lifecycle lifecycle,
          HashMap<String, String> adAssets,
          AdSettings adConfig,
          List<String> excludedActivities,
          ActivityGate activityFilter) {
    Intrinsics.checkNotNullParameter(adAssets, "adAssets");
    this.adConfig = adConfig;
    this.excludedActivities = excludedActivities;
    this.activityFilter = activityFilter;
    this.application = application;
    // Because registration happens here, currentActivity is tracked from construction on, before
    // any ad has loaded.
    this.application.registerActivityLifecycleCallbacks(this);
    this.adInfo =
            new DefaultAdInfo(this.application, adAssets, "admob", AdType.OpenApp);
    lifecycle.addObserver(this);
  }


  public final void loadAd() {
    // Loading is skipped when the settings report not personalized or loading, or when an ad
    // younger than four hours is already held.
    if (!adConfig.isPersonalized() || adConfig.isLoading() || (isAdAvailable())) {
      return;
    }

    loadCallback = new OpenAd.LoadCallback() {
      @Override
      public void onLoadFailed(com.google.android.gms.ads.d_2 loadAdError) {
        // A failed load is only logged. appOpenAd keeps its previous value, and a new attempt
        // happens only when loadAd or showAdIfReady is called again.
        logging.Logger2.error(Intrinsics.stringPlus(
                "Admob open app error ",
                loadAdError.b
        ));
      }

      @Override
      public void onLoaded(OpenAd ad) {
        appOpenAd = ad;
        // The time is taken when the load finishes, so the four-hour window counts from load
        // completion, not from the request.
        loadTime = (new Date()).getTime();
      }
    };
    admob.AdLoadRequest request = new admob.AdLoadRequest.Builder().build();
    String adUnitId = adInfo.getAdUnitId();

    Application context = application;
    OpenAd.LoadCallback callback = loadCallback;
    // These checks throw before any request is sent if the context, the ad unit id or the request
    // is null.
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
    Preconditions.checkNotNull(request, "AdRequest cannot be null.");
    RequestData requestData = request.data;
    w2_2 adapterCreator = new w2_2();
    try {
      zzvn adSize = zzvn.Y();
      AdPipeline clientFactory = AdRuntime.instance.pipeline;
      Objects.requireNonNull(clientFactory);
      jy adManager = (jy) new AdManagerRequest(clientFactory, context, adSize, adUnitId, adapterCreator, 1).execute(context, false);
      adManager.R4(new zzvs(1));
      adManager.p1(new LoadCallbackWrapper(callback));
      adManager.X6(RequestConverter.convert(context, requestData));
    } catch (RemoteException e) {
      AdErrorLog.logError("#007 Could not call remote method.", e);
    }
  }

  // a loaded ad is only used for four hours
  public final boolean isAdAvailable() {
    // Example: an ad loaded 14,399,999 ms ago is still available, because 3,600,000 × 4 =
    // 14,400,000; at exactly 14,400,000 ms it is not. Before any load, loadTime is 0, but
    // appOpenAd is then null, so the result is false.
    long dateDifference = new Date().getTime() - loadTime;
    boolean numHours = dateDifference < 3600000L * 4;
    return appOpenAd != null && numHours;
  }

  public final void showAdIfReady() {
    String result;
    if (!adConfig.isPersonalized() || adConfig.isLoading()) {
      return;
    }

    // While another ad is on screen, or when no usable ad is held, this call starts a load instead
    // of showing. A later call is needed to show the loaded ad.
    if (isShowingAd || !isAdAvailable()) {
      logging.Logger2.debug("Admob open app can not show ad and will be fetched.");
      loadAd();
      return;
    }

    // With no current activity the name is the empty string, so the exclusion check below can
    // still run.
    result = currentActivity == null ?
            "" :
            currentActivity.getClass().getName();
    boolean checkAllowResult = true;
    if (currentActivity != null) {
      // A null filter, or a null answer from it, leaves checkAllowResult true, so only an explicit
      // false from the filter blocks the ad.
      Boolean allowed = this.activityFilter == null ?
              null :
              this.activityFilter.allows(currentActivity);
      if (allowed != null) {
        checkAllowResult = allowed;
      }
    }

    // Exclusion matches the activity's fully qualified class name, such as a.b.MainActivity, not
    // its simple name.
    if (this.excludedActivities.contains(result) || !checkAllowResult) {
      logging.Logger2.debug(Intrinsics.stringPlus("Admob open app exclude activity ", result));
      return;
    }

    logging.Logger2.debug("Admob open app will show ad.");

    FullScreenCallback fullScreenContentCallback = new FullScreenCallback() {
      @Override
      public void onShowFailed(com.google.android.gms.ads.a_2 adError) {
        //ignore
      }

      @Override
      public void onDismissed() {
        // The ad is cleared before loadAd runs, so loadAd's availability check fails and a fresh
        // ad is requested right away.
        appOpenAd = null;
        isShowingAd = false;
        loadAd();
      }

      @Override
      public void onShowed() {
        isShowingAd = true;
      }
    };

    try {
      Activity activity = currentActivity;
      if (activity != null) {
        OpenAd ad = this.appOpenAd;
        if (ad != null) {
          // The stored OpenAd is cast to OpenAdImpl. A ClassCastException here, like any other
          // Throwable in this block, is caught below and logged.
          OpenAdImpl adImpl = (OpenAdImpl) ad;
          try {
            adImpl.delegate.show(new wrapper.InstanceWrapper<>(activity), new fv(fullScreenContentCallback));
          } catch (RemoteException e) {
            AdErrorLog.logError("#007 Could not call remote method.", e);
          }
        }
      }
    } catch(Throwable e) {
      logging.Logger2.exception(e);
    }

  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Any destroyed activity clears the reference, even one that is not the current activity. The
    // next start or resume sets it again.
    currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Both start and resume set the current activity, so onStart can read it.
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    // observer stays null when there is no current activity or no content view, which sends
    // control to the direct showAdIfReady call below.
    ViewTreeObserver observer = null;
    Activity currentAct = currentActivity;
    if (currentAct != null) {
      View view = currentAct.findViewById(android.R.id.content);
      if (view != null) {
        observer = view.getViewTreeObserver();
      }
    }
    // on API 29+ the ad is shown once the window gains focus
    if (Build.VERSION.SDK_INT >= 29 && observer != null) {
      // The listener receives the same AtomicReference it is stored in, so it can reach its own
      // instance after registration.
      AtomicReference listener = new AtomicReference();
      listener.set(new WindowFocusListener(this, listener));
      observer.addOnWindowFocusChangeListener(
              (ViewTreeObserver.OnWindowFocusChangeListener)listener.get());
    } else {
      showAdIfReady();
    }
  }
}
