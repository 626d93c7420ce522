/*
 * Packages one of seven deferred jobs as a Runnable. Each constructor stores its two arguments in
 * first and second together with a kind code, and run() dispatches on that code. The jobs include
 * forwarding a message, a player event or a video input to a listener, removing and destroying an
 * ad, and a guarded analytics setup step. Constructors do not all fill first and second in the
 * same order, so each branch of run() must cast the slots the way its constructor filled them.
 */
package app.ads;

import android.content.Context;
import android.view.Surface;

import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzva;

import java.util.Objects;

// Отложенное действие; что именно выполняется, задаёт конструктор через kind
public final class DeferredAction
        implements Runnable {

    /**
     * Constructors set values 0 to 6. In run(), any value other than 0 to 5 is handled as kind 6.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(fg_2 owner, zzva input) {
        this.kind = 5;
        this.first = owner;
        this.second = input;
    }

    /**
     * This constructor puts the Surface in first and the holder in second, the reverse of most
     * other constructors, and run() reads them that way.
     */
    public DeferredAction(com.google.android.gms.internal.ads.g_2 holder, Surface surface) {
        this.kind = 0;
        this.second = holder;
        this.first = surface;
    }

    /**
     * The order is also reversed for kind 6: the event goes in first and the source in second.
     */
    public DeferredAction(i2_2 source, zzho event) {
        this.kind = 6;
        this.second = source;
        this.first = event;
    }

    public DeferredAction(j2_2 target, String message) {
        this.kind = 1;
        this.first = target;
        this.second = message;
    }

    /**
     * For kind 3, run() reads only the Context. The stored k2_2 module is not used there.
     */
    public DeferredAction(k2_2 module, Context context) {
        this.kind = 3;
        this.first = module;
        this.second = context;
    }

    public DeferredAction(PlayerAdapter adapter, String message) {
        this.kind = 4;
        this.first = adapter;
        this.second = message;
    }

    public DeferredAction(AdLoadTask task, DestroyableAd ad) {
        this.kind = 2;
        this.first = task;
        this.second = ad;
    }

    @Override
    public final void run() {
        int n = this.kind;
        if (n == 0) {
            a8_2 player = (a8_2) ((com.google.android.gms.internal.ads.g_2) this.second).j;
            Surface surface = (Surface) this.first;
            Objects.requireNonNull(player);
            return;
        }
        if (n == 1) {
            j2_2 target = (j2_2) this.first;
            String message = (String) this.second;
            target.h.f(message);
            return;
        }
        if (n == 2) {
            AdLoadTask task = (AdLoadTask) this.first;
            DestroyableAd ad = (DestroyableAd) this.second;
            AdHost host = (AdHost) task.host;
            // The ad is removed from the host's tracker before destroy() is called, so the tracker
            // no longer holds an ad that is being torn down.
            host.tracker.remove(ad);
            ad.destroy();
            return;
        }
        if (n == 3) {
            Context context = (Context) this.second;
            // Two gates must pass before k2_2.g runs: the firebaseAnalyticsCheck flag must read
            // true, and the FirebaseAnalytics class must load through this context's class loader.
            AdFlags.initialize(context);
            Flag<Boolean> flag = AdFlags.firebaseAnalyticsCheck;
            if (!AdRuntime.instance.registry.a(flag).booleanValue()) return;
            boolean found = false;
            try {
                // Loading the class by name checks for it at runtime without a compile-time
                // dependency. A ClassNotFoundException just means the setup step is skipped.
                context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                found = true;
            } catch (ClassNotFoundException ignored) {
            }
            if (!found) return;
            k2_2.g(context, com.google.android.gms.internal.measurement.e_2.b(context, null, null, null, null).b);
        } else {
            if (n == 4) {
                PlayerAdapter adapter = (PlayerAdapter)this.first;
                String message = (String)this.second;
                u7_2 listener = adapter.listener;
                // When no listener is set, the error message is dropped without any report.
                if (listener == null) return;
                ((v7_2) listener).f("ExoPlayerAdapter error", message);
                return;
            }
            // Kind 5 forwards the zzva input to the VideoInputListener reached through the owner's
            // fields.
            if (n == 5) {
                fg_2 owner = (fg_2)this.first;
                zzva input = (zzva)this.second;
                ((VideoInputListener) ((ie_2) owner.k).d.k).onVideoInput(input);
                return;
            }
            // Any kind not matched above lands here and is treated as kind 6, so second is cast to
            // i2_2.
            PlayerEventListener listener = (PlayerEventListener) ((i2_2)this.second).j;
            zzho event = (zzho)this.first;
            listener.onPlayerEvent(event);
        }
    }
}
