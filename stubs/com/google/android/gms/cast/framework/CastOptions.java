// Stands in for the Cast SDK's com.google.android.gms.cast.framework.CastOptions: the options that an
// OptionsProvider hands to the cast context.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Cast SDK's class, which is a parcelable SafeParcel object built through
 * CastOptions.Builder, this stub cannot be parceled and has no builder. Here a null namespace list
 * becomes an empty list, and null launch options become a default LaunchOptions.
 */
public class CastOptions {
    private final String receiverApplicationId;
    private final List<String> supportedNamespaces;
    private final boolean stopReceiverApplicationWhenEndingSession;
    private final LaunchOptions launchOptions;
    private final boolean resumeSavedSession;
    private final CastMediaOptions castMediaOptions;
    private final boolean enableReconnectionService;
    private final double volumeDeltaBeforeIceCreamSandwich;
    private final boolean enableIpv6Support;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces,
                       boolean stopReceiverApplicationWhenEndingSession, LaunchOptions launchOptions,
                       boolean resumeSavedSession, CastMediaOptions castMediaOptions, boolean enableReconnectionService,
                       double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces == null ? new ArrayList<>() : new ArrayList<>(supportedNamespaces);
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions == null ? new LaunchOptions() : launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.enableIpv6Support = enableIpv6Support;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public List<String> getSupportedNamespaces() {
        return supportedNamespaces;
    }

    public boolean getStopReceiverApplicationWhenEndingSession() {
        return stopReceiverApplicationWhenEndingSession;
    }

    public LaunchOptions getLaunchOptions() {
        return launchOptions;
    }

    public boolean getResumeSavedSession() {
        return resumeSavedSession;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    public boolean getEnableReconnectionService() {
        return enableReconnectionService;
    }

    public double getVolumeDeltaBeforeIceCreamSandwich() {
        return volumeDeltaBeforeIceCreamSandwich;
    }
}
