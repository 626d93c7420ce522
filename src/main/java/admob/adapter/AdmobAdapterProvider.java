/*
 * Plugs the "admob" ad source into AdAdapterFactory. initialize stores a request configuration and
 * runs the SDK start-up sequence. The create methods give each format its own adapter, built from
 * the context and AdInfo. Native and native-banner requests both get AdmobNativeAdHolder, and
 * createBanner ignores its second AdInfo.
 */
package admob.adapter;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.wy;

import g.o_2;

import app.ads.i_2;
import app.ads.ld0;
import app.ads.nh0;
import app.ads.q_2;
import app.ads.xi_2;

import java.util.ArrayList;
import java.util.HashMap;

import t9.m_2;

import app.ads2.AdInfo;
import app.ads2.AdAdapterFactory;
import app.ads2.AdSource;

public final class AdmobAdapterProvider extends AdAdapterFactory {
    @Override
    public String getName() {
        return "admob";
    }

    @Override
    public void initialize(Context context, HashMap<String, String> hashMap) {
        m_2.e(context, "context");
        m_2.e(hashMap, "assets");
        // The six fixed strings are copied into a second list, which becomes the fourth argument
        // of the configuration.
        ArrayList arrayList = new ArrayList();
        arrayList.add("B3EEABB8EE11C2BE770B684D95219ECB");
        arrayList.add("F286B7DBC2D6F536AF8201BE77F3CA4A");
        arrayList.add("65B348A79A73FAB64273B79B2F0BB003");
        arrayList.add("ECD1ED43EDB95BAC38C4CE839DD1E276");
        arrayList.add("A20C22DBDA60EB2FAC27AB1195D100A9");
        arrayList.add("DC06526F8F0D867CA03EEC634FA00FB7");
        ArrayList arrayList2 = new ArrayList();
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        ob.m_2 configuration = new ob.m_2(-1, -1, null, arrayList2, null);
        sz settings = sz.c();
        // The assignment happens inside a synchronized block on field b, the same locking the
        // start-up block below uses.
        synchronized (settings.b) {
            settings.g_4 = configuration;
        }
        sz settingManager = sz.c();
        synchronized (settingManager.b) {
            // Start-up runs only while both d and e are false. d is set before any call that can
            // throw, so a second initialize, or one after a RemoteException, skips the whole block
            // instead of retrying.
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                try {
                    // k2_2.j is created lazily, once, and reused on later passes.
                    if (k2_2.j == null) {
                        k2_2.j = new k2_2(5);
                    }
                    k2_2.j.h(context, null);
                    settingManager.b(context);
                    settingManager.c.Y0(new w2_2());
                    settingManager.c.initialize();
                    wy remote = settingManager.c;
                    ld0 initCallback = new ld0(settingManager, context);
                    remote.O4(null, new cd.b_2<>(initCallback));
                    q_2.a(context);
                    i_2<Boolean> flag = q_2.y2;
                    // The fallback is taken only when the flag reads false and a() does not end in
                    // "0". It logs the message and stores a new xi_2 in h.
                    if (!nh0.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                        o_2.w("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new xi_2(settingManager);
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step is logged and ends start-up at that point,
                    // so the remaining steps in the try block are skipped.
                    o_2.s("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    @Override
    public AdSource createBanner(Context context, AdInfo adInfo, AdInfo adInfo2) {
        return new AdmobBannerAdapter(context, adInfo);
    }

    @Override
    public AdSource createInterstitial(Context context, AdInfo adInfo) {
        return new AdmobInterstitialAdapter(context, adInfo);
    }

    @Override
    public AdSource createRewarded(Context context, AdInfo adInfo) {
        return new AdmobRewardedAdapter(context, adInfo);
    }

    @Override
    public AdSource createNative(Context context, AdInfo adInfo) {
        return new AdmobNativeAdHolder(context, adInfo);
    }

    @Override
    public AdSource createNativeBanner(Context context, AdInfo adInfo) {
        // Native banners are served by the native adapter too.
        return new AdmobNativeAdHolder(context, adInfo);
    }
}
