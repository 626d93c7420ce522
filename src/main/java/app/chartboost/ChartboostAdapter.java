/*
 * Factory and startup for Chartboost. It hands out banner, interstitial and rewarded adapters and
 * throws for both native formats. On initialize it records a non-behavioral privacy standard,
 * persists the known standards and starts the SDK. All interstitial and rewarded adapters from one
 * factory share a single AdDelegateRouter, which initialize registers in a second command after
 * the start command.
 */
package app.chartboost;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import ads.cache.PrivacyHolder;
import ads.cache.PrivacyManager;
import ads.cache.PrivacyStandards;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.c_2;
import com.chartboost.sdk.d_2;

import logging.AppLogger;

import org.json.JSONArray;

import privacy.PrivacyStandard;
import privacy.PrivacyStandardImpl;

import runtime.Preconditions;

import tracking.ErrorEvent;
import tracking.EventTracker;

import app.ads2.AdAdapterFactory;
import app.ads2.AdInfo;
import app.ads2.AdSource;

public final class ChartboostAdapter extends AdAdapterFactory {
    /**
     * Shared by every interstitial and rewarded adapter this factory creates, so each slot holds
     * the listener of whichever adapter last claimed it.
     */
    public final AdDelegateRouter delegate = new AdDelegateRouter();

    @Override // app.ads2.AdAdapterFactory
    public AdSource createBanner(Context context, AdInfo adData, AdInfo cachedAd) {
        // cachedAd is ignored.
        return new BannerAdapter(context, adData);
    }

    @Override // app.ads2.AdAdapterFactory
    public AdSource createInterstitial(Context context, AdInfo adData) {
        return new InterstitialAdapter(context, this.delegate, adData);
    }

    @Override // app.ads2.AdAdapterFactory
    public AdSource createNative(Context context, AdInfo adData) {
        throw new IllegalStateException("Chartboost does not support native ad");
    }

    @Override // app.ads2.AdAdapterFactory
    public AdSource createNativeBanner(Context context, AdInfo adData) {
        throw new IllegalStateException("Chartboost does not support native ad");
    }

    @Override // app.ads2.AdAdapterFactory
    public AdSource createRewarded(Context context, AdInfo adData) {
        return new RewardedAdapter(context, adData, this.delegate);
    }

    @Override // app.ads2.AdAdapterFactory
    public String getName() {
        return "chartboost";
    }

    @Override // app.ads2.AdAdapterFactory
    public void initialize(Context context, HashMap<String, String> assets) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(assets, "assets");
        // A missing name or consent is logged and tracked but does not stop the SDK start-up
        // below.
        PrivacyStandardImpl privacyStandardImpl = new PrivacyStandardImpl(PrivacyStandardImpl.Behavior.NON_BEHAVIORAL);
        if (privacyStandardImpl.getName() == null || privacyStandardImpl.getConsent() == null) {
            // A tracking failure is swallowed so it cannot abort initialization.
            try {
                EventTracker.track(new ErrorEvent("consent_persistence_error", "", "", ""));
            } catch (Exception unused) {
            }
            AppLogger.error("Sdk", "addDataUseConsent failed");
        } else {
            // If d_2.a(context).a is null, the privacy standard is not recorded, but start-up
            // still continues.
            PrivacyHolder privacyHolder = d_2.a(context).a;
            if (privacyHolder != null) {
                Chartboost.a_3 consent = PrivacyManager.consent;
                // Only a gdpr standard sets consent from a numeric code. For example, consent "1"
                // passes 1, while a non-numeric string is only logged and skipped.
                if ("gdpr".equals(privacyStandardImpl.getName())) {
                    try {
                        PrivacyManager.setConsentFromCode(Integer.parseInt(privacyStandardImpl.getConsent()));
                    } catch (NumberFormatException unused2) {
                        AppLogger.error("PrivacyManager", "Cannot parse consent while setting GDPR");
                    }
                }
                PrivacyStandards privacyStandards = privacyHolder.privacyStandards;
                Objects.requireNonNull(privacyStandards);
                AppLogger.debug("Chartboost", "Added privacy standard: " + privacyStandardImpl.getName() + " with consent: " + privacyStandardImpl.getConsent());
                // Keyed by name, so a second standard with the same name replaces the first.
                privacyStandards.standards.put(privacyStandardImpl.getName(), privacyStandardImpl);
                // Persist all known standards once preferences are available.
                if (privacyStandards.preferences != null) {
                    // Every stored standard, not just the new one, is serialized into one JSON
                    // array saved under privacy_standards, replacing the previous value.
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = privacyStandards.standards.values().iterator();
                    while (it.hasNext()) {
                        jSONArray.put(((PrivacyStandard) it.next()).toJson());
                    }
                    SharedPreferences sharedPreferences = privacyStandards.preferences;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putString("privacy_standards", jSONArray.toString()).apply();
                    }
                }
            }
        }
        // A missing key yields null, which is passed into the command as is.
        String appId = assets.get("chartboost_app_id");
        String appSignature = assets.get("chartboost_app_signature");
        // Context, app id and signature travel together in one c_2 command handed to d_2.f.
        c_2 startCommand = new c_2(0);
        startCommand.k = context;
        startCommand.l = appId;
        startCommand.m = appSignature;
        d_2.f(startCommand);
        // The router is registered in its own command, issued after the start command.
        AdDelegateRouter adEventListener = this.delegate;
        c_2 delegateCommand = new c_2(8);
        delegateCommand.j = adEventListener;
        d_2.f(delegateCommand);
    }
}
