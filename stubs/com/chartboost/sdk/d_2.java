// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the SDK
// instance (E, made by the start command), its main-thread handler z, the notifiers t
// (interstitial) and x (rewarded), the impression settings y, the executor p and the cache
// requesters s (interstitial) and w (rewarded). a(Context) gives the privacy holder; f runs a
// command; h() tells whether the SDK has started. It serves no ad and opens no connection.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import ads.cache.PrivacyHolder;
import app.impression.ImpressionCommands;
import settings.ImpressionError;
import settings.ImpressionSettings;

public final class d_2 {
    public static d_2 E;
    private static d_2 holder;
    private static Object delegate;
    private static Object logLevel;

    public PrivacyHolder a;
    /** o: whether the SDK runs in another host's activity; A: the impression activity tracker
     * (h() = its activity); h: the SDK's session starter (e() = start). */
    public boolean o;
    public final Tracker A = new Tracker();
    public final Session h = new Session();

    public static final class Tracker {
        public android.app.Activity h() {
            return null;
        }
    }

    public static final class Session {
        public void e() {
        }
    }
    public final Handler z = new Handler(Looper.getMainLooper());
    public final Notifier t = new Notifier(false);
    public final Notifier x = new Notifier(true);
    public final javax.inject.Provider<ImpressionSettings> y = ImpressionSettings::new;
    public final Executor p = z::post;
    public final Requester s = new Requester(t);
    public final Requester w = new Requester(x);
    public Context context;
    public String appId;
    public String appSignature;

    /** The SDK's holder for the context's preferences (the started instance once there is one). */
    public static synchronized d_2 a(Context context) {
        if (E != null) {
            return E;
        }
        if (holder == null) {
            holder = new d_2();
            holder.context = context.getApplicationContext();
            holder.a = new PrivacyHolder(holder.context);
        }
        return holder;
    }

    public static synchronized void f(c_2 command) {
        switch (command.kind) {
            case 0:
                d_2 sdk = a(command.k);
                sdk.appId = command.l;
                sdk.appSignature = command.m;
                E = sdk;
                break;
            case 7:
                logLevel = command.i;
                break;
            case 8:
                delegate = command.j;
                break;
            default:
                break;
        }
    }

    public static boolean h() {
        return E != null;
    }

    /** Tells the delegate on the main thread that a cache or show request for location failed. */
    static void notifyFailure(boolean rewarded, String location, ImpressionError.ErrorCode error) {
        if (E == null) {
            return;
        }
        E.z.post((rewarded ? E.x : E.t).new DelegateNotifier(4, location, error, null, true, ""));
    }

    public final class Notifier {
        public final boolean rewarded;

        Notifier(boolean rewarded) {
            this.rewarded = rewarded;
        }

        public final class DelegateNotifier implements Runnable {
            public final int kind;
            public final String location;
            public final ImpressionError.ErrorCode error;

            public DelegateNotifier(int kind, String location, ImpressionError.ErrorCode error, Object extra, boolean failed, String message) {
                this.kind = kind;
                this.location = location;
                this.error = error;
            }

            @Override
            public void run() {
                if (!(delegate instanceof ImpressionCommands)) {
                    return;
                }
                ImpressionCommands target = (ImpressionCommands) delegate;
                if (rewarded) {
                    target.onRewardedFailed(location, error);
                } else {
                    target.onInterstitialFailed(location, error);
                }
            }
        }
    }

    public final class Requester {
        public final Notifier notifier;

        Requester(Notifier notifier) {
            this.notifier = notifier;
        }

        /** A request to show the cached ad at location: none is ever cached, so it reports "no ad found". */
        public final class CacheRequest implements Runnable {
            public final int kind;
            public final String location;

            public CacheRequest(int kind, String location, Object extra, Object extra2) {
                this.kind = kind;
                this.location = location;
            }

            @Override
            public void run() {
                z.post(notifier.new DelegateNotifier(kind, location, ImpressionError.ErrorCode.NO_AD_FOUND, null, true, ""));
            }
        }
    }
}
