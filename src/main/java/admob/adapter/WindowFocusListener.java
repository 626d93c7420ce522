/*
 * On a window focus change, removes whatever listener the AtomicReference holds from the current
 * activity's content view. It then calls showAdIfReady only when focus was gained, so losing focus
 * just unregisters.
 */
package admob.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quatera.lib.admobads.AdmobOpenAppAd;

import java.util.concurrent.atomic.AtomicReference;

import t9.m_2;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final AdmobOpenAppAd openAppAd;
    public final AtomicReference focusListener;

    public WindowFocusListener(AdmobOpenAppAd openAppAd, AtomicReference focusListener) {
        this.openAppAd = openAppAd;
        this.focusListener = focusListener;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        AdmobOpenAppAd adOpen = this.openAppAd;
        AtomicReference listenerRef = this.focusListener;
        m_2.e(adOpen, "this$0");
        m_2.e(listenerRef, "$focusListener");
        Activity activity = adOpen.currentActivity;
        if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // If the activity, content view or observer is null, the removal is skipped
                    // quietly, and the focus check below still runs.
                    viewTreeObserver.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) listenerRef.get());
                }
            }
        }
        if (hasFocus) {
            adOpen.showAdIfReady();
        }
    }
}
