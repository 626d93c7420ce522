/*
 * Collects ad-loading settings and listeners through the overridden ey methods, then turns them
 * into an ae_2 when N2 is called. The setters write into two owned objects: adOptionsHolder for
 * request options and callbacks for the listeners. N2 snapshots the listeners and records in
 * adOptionsHolder which listener types are present and the keys of the named listeners. It then
 * fills in a default ad size if none was set and passes everything, with the context, request
 * params and loader listener, to ae_2. Setter calls must come before N2 to show up in the recorded
 * codes and names.
 */
package app.ads;

import android.content.Context;

import collection.IndexedMap;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.ads.zzaak;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzajc;
import com.google.android.gms.internal.ads.zzvn;

import java.util.ArrayList;
import java.util.Objects;

public final class AdLoaderBuilder extends ey {

    /**
     * Loader listener set by N1; it may still be null when N2 runs, and it is passed on as it is.
     */
    public zx listener;
    public final Context context;
    public final x8_2 adRequestParams;
    /**
     * The same object is filled by the setters, completed by N2 and handed to ae_2 itself.
     */
    public final AdRequestConfig adOptionsHolder = new AdRequestConfig();
    public final AdListenerSet callbacks = new AdListenerSet();

    public AdLoaderBuilder(x8_2 adRequestParams, Context context, String adUnitId) {
        this.adRequestParams = adRequestParams;
        this.adOptionsHolder.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public void C5(zzajc event) {
        AdRequestConfig addon = this.adOptionsHolder;
        addon.customOptions = event;
        // Each C5 call also replaces adFlags with a fresh zzaak(false, true, false).
        addon.adFlags = new zzaak(false, true, false);
    }

    @Override
    public void F1(e1_2 callback, zzvn addon) {
        // The sized listener and its zzvn arrive together, so N2 keeps adSize only when F1
        // supplied one.
        this.callbacks.sizedListener = callback;
        this.adOptionsHolder.adSize = addon;
    }

    @Override
    public void J5(String name, y0_2 callback, x0_2 addon) {
        AdListenerSet dispatcher = this.callbacks;
        // The listener and its extra are stored under the same name, so the two maps stay keyed
        // alike.
        dispatcher.namedListeners.put(name, callback);
        dispatcher.namedExtras.put(name, addon);
    }

    @Override
    public void N1(zx loaderCallback) {
        this.listener = loaderCallback;
    }

    @Override
    public ay N2() {
        AdListenerSet cbs = this.callbacks;
        Objects.requireNonNull(cbs);
        // Fails with NullPointerException before the snapshot reads callbacks.
        AdListenerSnapshot supplier = new AdListenerSnapshot(cbs, null);
        AdRequestConfig holder = this.adOptionsHolder;
        // Codes are added in the fixed order 6, 1, 2, 3, 7, one for each listener type present.
        // For example, a type-one listener plus two named listeners gives ["1", "3"].
        ArrayList<String> enumNames = new ArrayList();
        if (supplier.typeSixListener != null) {
            enumNames.add(Integer.toString(6));
        }
        if (supplier.typeOneListener != null) {
            enumNames.add(Integer.toString(1));
        }
        if (supplier.typeTwoListener != null) {
            enumNames.add(Integer.toString(2));
        }
        // Code 3 stands for the named listeners as a group and is added once, however many there
        // are.
        int count = supplier.namedListeners.size;
        if (count > 0) {
            enumNames.add(Integer.toString(3));
        }
        if (supplier.typeSevenListener != null) {
            enumNames.add(Integer.toString(7));
        }
        holder.typeCodes = enumNames;
        AdRequestConfig holder2 = this.adOptionsHolder;
        // Keys are copied by index from 0 to size - 1, so nameList follows the map's own order.
        ArrayList nameList = new ArrayList(
                supplier.namedListeners.size
        );
        int idx = 0;
        while (true) {
            IndexedMap h = supplier.namedListeners;
            if (idx >= h.size) break;
            String key = (String) h.keyAt(idx);
            nameList.add(key);
            idx += 1;
        }
        holder2.callbackNames = nameList;
        AdRequestConfig adOpts = this.adOptionsHolder;
        // Uses zzvn.W() only when F1 never set a size.
        if (adOpts.adSize == null) {
            adOpts.adSize = zzvn.W();
        }
        // The holder and snapshot passed here already carry the codes, names and size written
        // above.
        return new ae_2(
                context, adRequestParams, adOptionsHolder,
                supplier, listener
        );
    }

    @Override
    public void O2(PublisherAdViewOptions options) {
        AdRequestConfig holder = this.adOptionsHolder;
        holder.viewOptions = options;
        // A null options clears viewOptions but leaves viewOptionsFlag and viewOptionsExtra as an
        // earlier call set them.
        if (options != null) {
            holder.viewOptionsFlag = options.h;
            holder.viewOptionsExtra = options.i;
        }
    }

    @Override
    public void V4(f2_2 callback) {
        this.callbacks.typeSevenListener = callback;
    }

    @Override
    public void Z5(s0_2 callback) {
        this.callbacks.typeOneListener = callback;
    }

    @Override
    public void a6(RequestOption setting) {
        this.adOptionsHolder.requestOption = setting;
    }

    @Override
    public void b7(r0_2 callback) {
        this.callbacks.typeTwoListener = callback;
    }

    @Override
    public void o1(f1_2 callback) {
        this.callbacks.typeSixListener = callback;
    }

    @Override
    public void o2(zzadu adOptions) {
        this.adOptionsHolder.adOptions = adOptions;
    }

}
