/*
 * Bundles one of fourteen actions into a Runnable. Each constructor fixes type and stores its two
 * arguments in payload and target. run() switches on type, casts both fields back to what that
 * constructor stored, and performs the matching step. Many cases make one call on the stored
 * objects, while case 5 wires AdChoices and media views into a native ad layout and case 11
 * reports a Future's outcome to a callback. The fields are final, so the pairing chosen at
 * construction holds for the life of the object, and toString() gives a custom form only for type
 * 11.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import callbacks.ResultListener;
import common.ConstructorTag;
import listeners.ListenerRegistry;
import remote.RemoteValue;
import runtime.AdsServices;
import util.AdUtils;
import wrapper.WrappedObject;
import wrapper.Wrappers;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.zzaak;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzva;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs one of several actions, selected by {@code type}, on the objects given to the constructor.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Set only by the constructors, one value from 0 to 13 per constructor; selects the case in
     * run() and the form of toString().
     */
    public final int type;
    /**
     * Which argument lands in payload and which in target differs by constructor (type 13 puts the
     * owner in payload, type 4 puts the source in target), so a new case must cast each field to
     * what its own constructor stored.
     */
    public final Object payload;
    public final Object target;

    /**
     * run() with this pairing calls a() on state's pending c and then clears it, then calls a() on
     * every value in owner.w.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.fu owner, com.google.android.gms.internal.ads.gu state) {
        this.type = 13;
        this.payload = owner;
        this.target = state;
    }

    /**
     * run() does not call the runnable itself; it hands the pair to the shared background executor
     * as one WrappedTask.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.g9_2 source, Runnable runnable) {
        this.type = 4;
        this.target = source;
        this.payload = runnable;
    }

    /**
     * run() casts holder.j to a8_2 and null-checks it.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.g_2 holder, zzho state) {
        this.type = 0;
        this.payload = holder;
        this.target = state;
    }

    /**
     * run() passes str to receiver.k.f on the thread running this action.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.h2_2 receiver, String str) {
        this.type = 1;
        this.target = receiver;
        this.payload = str;
    }

    /**
     * run() passes result to the handler found in loader.j.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.i2_2 loader, AdLoadResult result) {
        this.type = 12;
        this.payload = loader;
        this.target = result;
    }

    /**
     * run() reads only payloads[0], so the array must have at least one element.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.je_2 queue, AdPayload[] payloads) {
        this.type = 9;
        this.target = queue;
        this.payload = payloads;
    }

    /**
     * run() converts value with AdUtils.toRemote and sends it through the holder's i.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.k2_2 remoteHolder, RemoteValue value) {
        this.type = 2;
        this.payload = remoteHolder;
        this.target = value;
    }

    /**
     * run() calls handler.handle(str) on the thread running this action.
     */
    public ActionRunnable(StringHandler handler, String str) {
        this.type = 3;
        this.target = handler;
        this.payload = str;
    }

    /**
     * run() calls k0() on adView before applying the applier's video options to adView's
     * controller.
     */
    public ActionRunnable(VideoOptionsApplier applier, com.google.android.gms.internal.ads.g8_2 adView) {
        this.type = 7;
        this.target = applier;
        this.payload = adView;
    }

    /**
     * run() places the AdChoices view and then the media or main image into the holder's views;
     * see case 5.
     */
    public ActionRunnable(NativeViewPopulator populator, NativeAdAssets holder) {
        this.type = 5;
        this.target = populator;
        this.payload = holder;
    }

    /**
     * run() reports a setting read through AdsServices to callback, as a value or as a failure.
     */
    public ActionRunnable(TaskExecutor component, com.google.android.gms.internal.ads.r7_2 callback) {
        this.type = 6;
        this.target = component;
        this.payload = callback;
    }

    /**
     * run() forwards error to the handler kept in dispatcher.second.
     */
    public ActionRunnable(AdTaskHandler dispatcher, zzva error) {
        this.type = 8;
        this.target = dispatcher;
        this.payload = error;
    }

    /**
     * run() reports the future's result or failure to callback, calling exactly one of its
     * methods.
     */
    public ActionRunnable(Future future, com.google.android.gms.internal.ads.qi_2 callback) {
        this.type = 11;
        this.target = future;
        this.payload = callback;
    }

    /**
     * run() delivers event to the callback of the registry's delegate.
     */
    public ActionRunnable(ListenerRegistry registry, com.google.android.gms.internal.ads.yf_2 event) {
        this.type = 10;
        this.target = registry;
        this.payload = event;
    }

    @Override
    public final void run() {
        // index and context are declared once for all cases: case 5 and case 13 each count index
        // up from 0, and context stays null unless case 5 finds a media view.
        int type = this.type;
        int index = 0;
        Context context = null;
        switch (type) {
            // Throws ClassCastException if holder.j is not an a8_2 and NullPointerException if it
            // is null; otherwise the case returns with no other effect.
            case 0: {
                com.google.android.gms.internal.ads.a8_2 owner =
                        (com.google.android.gms.internal.ads.a8_2) ((com.google.android.gms.internal.ads.g_2) this.payload).j;
                zzho state = (zzho) this.target;
                Objects.requireNonNull(owner);
                return;
            }
            case 1: {
                com.google.android.gms.internal.ads.h2_2 receiver = (com.google.android.gms.internal.ads.h2_2) this.target;
                String str = (String) this.payload;
                receiver.k.f(str);
                return;
            }
            // A RemoteException from K0 is logged and swallowed, so run() returns normally; other
            // exceptions from toRemote or K0 propagate to the caller.
            case 2:
                try {
                    ((com.google.android.gms.internal.ads.b3_2) ((com.google.android.gms.internal.ads.k2_2) this.payload).i)
                            .K0(AdUtils.toRemote((RemoteValue) this.target));
                } catch (RemoteException e) {
                    AdUtils.logError("#007 Could not call remote method.", e);
                }
                return;
            // Reading a5_2.f makes the JVM initialise that class, if it has not been initialised
            // yet, before handle runs.
            case 3: {
                StringHandler handler = (StringHandler) this.target;
                String str = (String) this.payload;
                Object sharedState = com.google.android.gms.internal.ads.a5_2.f;
                handler.handle(str);
                return;
            }
            // The runnable runs later on another executor, wrapped together with source.
            // AdExecutors.background must be a WrappedExecutor, or the cast throws
            // ClassCastException.
            case 4: {
                com.google.android.gms.internal.ads.g9_2 source = (com.google.android.gms.internal.ads.g9_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                AdExecutor executor = AdExecutors.background;
                WrappedTask task = new WrappedTask(source, runnable);
                ((WrappedExecutor) executor).delegate.execute(task);
                return;
            }
            case 5: {
                NativeViewPopulator populator = (NativeViewPopulator) this.target;
                NativeAdAssets holder = (NativeAdAssets) this.payload;
                // Look for a dedicated AdChoices container among the asset views.
                ViewGroup adChoicesContainer;
                // The loop leaves this labelled block with the first ViewGroup found; falling
                // through to the end means no container. The ids are tried only when the config
                // reports a primary or secondary container. For example, if "1098" is a TextView
                // and "3011" a FrameLayout, the FrameLayout is used.
                findContainer: {
                    if (populator.adChoicesConfig.hasPrimaryContainer() || populator.adChoicesConfig.hasSecondaryContainer()) {
                        String[] containerIds = {"1098", "3011"};
                        for (int k = 0; k < 2; k++) {
                            View view = holder.findView(containerIds[k]);
                            if (view != null && view instanceof ViewGroup) {
                                adChoicesContainer = (ViewGroup) view;
                                break findContainer;
                            }
                        }
                    }
                    adChoicesContainer = null;
                }
                // With a container, the AdChoices view goes inside it and no placement is applied;
                // without one, the placement from options or info is applied to params.
                boolean hasContainer = adChoicesContainer != null;
                Context viewContext = holder.getMediaView().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the AdChoices view sizes to its
                // content before any placement rules are added.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                NativeViewPopulator.Assets assets = populator.assets;
                View existingView;
                // adChoicesView is read under the assets object's lock, here and again below, so
                // this thread sees the latest value written under that same lock.
                synchronized (assets) {
                    existingView = assets.adChoicesView;
                }
                View adChoicesView;
                // An existing view is reused. A new q_2 is built only when none exists and
                // getAdChoicesInfo() returns an AdChoicesInfo; otherwise no AdChoices view is
                // added.
                if (existingView != null) {
                    NativeViewPopulator.Assets currentAssets = populator.assets;
                    synchronized (currentAssets) {
                        adChoicesView = currentAssets.adChoicesView;
                    }
                    zzadu options = populator.adChoicesOptions;
                    // options.l supplies the placement only when options exist and no container
                    // was found.
                    if (options != null && !hasContainer) {
                        NativeViewPopulator.applyPlacement(params, options.l);
                        adChoicesView.setLayoutParams(params);
                    }
                } else if (!(populator.assets.getAdChoicesInfo() instanceof AdChoicesInfo)) {
                    adChoicesView = null;
                } else {
                    AdChoicesInfo info = (AdChoicesInfo) populator.assets.getAdChoicesInfo();
                    if (!hasContainer) {
                        NativeViewPopulator.applyPlacement(params, info.placement);
                    }
                    adChoicesView = new com.google.android.gms.internal.ads.q_2(viewContext, info, params);
                    Flag<String> descriptionFlag = AdFlags.adChoicesDescription;
                    adChoicesView.setContentDescription(ClientSingleton.instance.flags.get(descriptionFlag));
                }
                if (adChoicesView != null) {
                    // Detaching first matters: Android's addView throws IllegalStateException for
                    // a child that already has a parent, which a reused view may have.
                    if (adChoicesView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
                    }
                    // The container's previous children are removed, so it ends up holding only
                    // the AdChoices view.
                    if (hasContainer) {
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adChoicesView);
                    } else {
                        // Without a container, the view is wrapped in an AdChoicesView that fills
                        // its parent (-1 is MATCH_PARENT). If the holder has no overlay frame, the
                        // wrapper is not attached anywhere.
                        RelativeLayout wrapper = new AdChoicesView(holder.getMediaView().getContext());
                        wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapper.addView(adChoicesView);
                        FrameLayout overlay = holder.getOverlayFrame();
                        if (overlay != null) {
                            overlay.addView(wrapper);
                        }
                    }
                    // Runs in both layouts, after the view has been attached to its new parent.
                    holder.registerView(holder.getIdentifier(), adChoicesView, true);
                }
                // Find the first asset view that can hold the media.
                String[] mediaIds = com.google.android.gms.internal.ads.ib_2.v;
                int length = mediaIds.length;
                ViewGroup mediaContainer;
                // Ids are checked in the order of ib_2.v. Missing ids and views that are not
                // ViewGroups are skipped, and running past the end leaves mediaContainer null.
                while (true) {
                    if (index >= length) {
                        mediaContainer = null;
                        break;
                    }
                    View view = holder.findView(mediaIds[index]);
                    if (view instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) view;
                        break;
                    }
                    index++;
                }
                // Posted whether or not a container was found, so ContainerUpdateTask receives
                // null when none matched.
                populator.executor.execute(new ContainerUpdateTask(populator, mediaContainer));
                if (mediaContainer != null) {
                    // If attachMedia returns true, the e9_2 layout listener is added only when a
                    // media host exists. If it returns false, the main-image fallback below runs.
                    if (populator.attachMedia(mediaContainer)) {
                        if (populator.assets.getMediaHost() != null) {
                            populator.assets.getMediaHost().addLayoutListener(
                                    new com.google.android.gms.internal.ads.e9_2(populator, holder, mediaContainer));
                        }
                    } else {
                        // No media view: show the main image instead.
                        mediaContainer.removeAllViews();
                        View adView = holder.getMediaView();
                        if (adView != null) {
                            context = adView.getContext();
                        }
                        // context stays null when the holder has no media view; the container,
                        // already cleared, is then left empty.
                        if (context != null) {
                            Flag<Boolean> mapperFlag = AdFlags.mainImageFromMapper;
                            WrappedObject wrappedDrawable;
                            // The mainImageFromMapper flag picks the source: the mapper's E4()
                            // when the flag is on, the image's P7() when it is off. A missing
                            // mapper or image ends run() without logging; a RemoteException is
                            // logged as a warning first. Either way the container stays empty.
                            if (ClientSingleton.instance.flags.get(mapperFlag).booleanValue()) {
                                com.google.android.gms.internal.ads.v_2 mapper = populator.mapperSource.getMapper();
                                if (mapper == null) {
                                    return;
                                }
                                try {
                                    wrappedDrawable = mapper.E4();
                                } catch (RemoteException e) {
                                    AdUtils.logWarning("Could not get main image drawable");
                                    return;
                                }
                            } else {
                                com.google.android.gms.internal.ads.y_2 image = populator.assets.getImage();
                                if (image == null) {
                                    return;
                                }
                                try {
                                    wrappedDrawable = image.P7();
                                } catch (RemoteException e) {
                                    AdUtils.logWarning("Could not get drawable from image");
                                    return;
                                }
                            }
                            // Both the wrapper and its unwrapped Drawable must be non-null before
                            // an ImageView is made.
                            if (wrappedDrawable != null) {
                                Drawable drawable = (Drawable) Wrappers.unwrap(wrappedDrawable);
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(context);
                                    imageView.setImageDrawable(drawable);
                                    // The scale type comes from the holder's native ad options
                                    // only when they exist and the customScaleType flag is on;
                                    // every other combination uses CENTER_INSIDE.
                                    WrappedObject scaleType = (WrappedObject) holder.getNativeAdOptions();
                                    if (scaleType != null) {
                                        Flag<Boolean> scaleFlag = AdFlags.customScaleType;
                                        if (ClientSingleton.instance.flags.get(scaleFlag).booleanValue()) {
                                            imageView.setScaleType((ImageView.ScaleType) Wrappers.unwrap(scaleType));
                                        } else {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                    } else {
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }
                                    // -1 is MATCH_PARENT in both dimensions, so the image fills
                                    // the media container.
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    mediaContainer.addView(imageView);
                                }
                            }
                        }
                    }
                }
                return;
            }
            // TextUtils.isEmpty treats null and zero-length strings alike, so both lead to
            // callback.b with a new Exception that has no message; any other value goes to
            // callback.a.
            case 6: {
                com.google.android.gms.internal.ads.r7_2 callback = (com.google.android.gms.internal.ads.r7_2) this.payload;
                String settingValue =
                        ((com.google.android.gms.internal.ads.b7_2) AdsServices.instance.settingsHolder.getSettings()).h().f;
                if (!TextUtils.isEmpty(settingValue)) {
                    callback.a(settingValue);
                } else {
                    callback.b(new Exception());
                }
                return;
            }
            // requireNonNull runs before k0(), so a null applier throws before adView is touched.
            // Q8 is called only when both the configured video options and q()'s controller are
            // non-null.
            case 7: {
                VideoOptionsApplier applier = (VideoOptionsApplier) this.target;
                com.google.android.gms.internal.ads.g8_2 adView = (com.google.android.gms.internal.ads.g8_2) this.payload;
                Objects.requireNonNull(applier);
                adView.k0();
                com.google.android.gms.internal.ads.j8_2 controller = adView.q();
                zzaak videoOptions = applier.config.videoOptions;
                if (videoOptions != null && controller != null) {
                    controller.Q8(videoOptions);
                }
                return;
            }
            // dispatcher.second must hold an fe_2, or the cast throws ClassCastException.
            case 8: {
                AdTaskHandler dispatcher = (AdTaskHandler) this.target;
                zzva error = (zzva) this.payload;
                ((com.google.android.gms.internal.ads.fe_2) dispatcher.second).k.B(error);
                return;
            }
            // Only payloads[0] counts: a null entry queues nothing, and an empty array throws
            // ArrayIndexOutOfBoundsException. A non-null payload is converted by pi_2.q and pushed
            // onto the front of pending.a while holding pending's lock.
            case 9: {
                com.google.android.gms.internal.ads.je_2 queue = (com.google.android.gms.internal.ads.je_2) this.target;
                AdPayload[] payloads = (AdPayload[]) this.payload;
                Objects.requireNonNull(queue);
                if (payloads[0] != null) {
                    com.google.android.gms.internal.ads.nf_2 pending = queue.l;
                    AsyncResult future = pi_2.q(payloads[0]);
                    synchronized (pending) {
                        pending.a.addFirst(future);
                    }
                }
                return;
            }
            // The event is delivered on the thread running this action; registry.delegate must be
            // an EventForwarder.
            case 10: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                com.google.android.gms.internal.ads.yf_2 event = (com.google.android.gms.internal.ads.yf_2) this.payload;
                ((EventForwarder) registry.delegate).callback.onEvent(event);
                return;
            }
            case 11: {
                // Completes the callback with the result or failure of the future.
                Future future = (Future) this.target;
                com.google.android.gms.internal.ads.qi_2 callback = (com.google.android.gms.internal.ads.qi_2) this.payload;
                // A FastFailureFuture with a recorded failure reports it directly, without calling
                // pi_2.o. If its failure is null, it falls through like any other future.
                if (future instanceof FastFailureFuture) {
                    Throwable failure = ((FastFailureFuture) future).getFailure();
                    if (failure != null) {
                        callback.v(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // An ExecutionException is unwrapped, so v gets the original cause; for
                    // example, a task that threw IllegalStateException reports that
                    // IllegalStateException. A RuntimeException or Error thrown by pi_2.o goes to
                    // v as it is.
                    result = pi_2.o(future);
                } catch (ExecutionException e) {
                    callback.v(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.v(e);
                    return;
                }
                // Reached only when pi_2.o returned without throwing, so each run calls exactly
                // one of v and onSuccess.
                callback.onSuccess(result);
                return;
            }
            // payload's j must be an AdLoadHandler; target is passed on as the AdLoadResult.
            case 12:
                ((AdLoadHandler) ((com.google.android.gms.internal.ads.i2_2) this.payload).j).handle((AdLoadResult) this.target);
                return;
            // state.c is cleared after its a() call, so a second run skips it. owner.w's size is
            // read once before the loop, so entries added during the loop are not visited. For
            // example, with three entries, a() is called on valueAt(0), valueAt(1) and valueAt(2).
            case 13: {
                com.google.android.gms.internal.ads.gu state = (com.google.android.gms.internal.ads.gu) this.target;
                com.google.android.gms.internal.ads.pt pending = state.c;
                if (pending != null) {
                    pending.a();
                    state.c = null;
                }
                int size = ((com.google.android.gms.internal.ads.fu) this.payload).w.size();
                for (; index < size; index++) {
                    ((com.google.android.gms.internal.ads.fu) this.payload).w.valueAt(index).a();
                }
                return;
            }
            // Reached for any type without its own case: item.h from the target is passed to the
            // ResultListener held in payload.
            default: {
                com.google.android.gms.internal.ads.sz item = (com.google.android.gms.internal.ads.sz) this.target;
                ((ResultListener) this.payload).accept(item.h);
                return;
            }
        }
    }

    /**
     * Only type 11 builds a custom string. It links a new eh_2 holding the callback after
     * builder.tail, makes that entry the tail, and then calls builder.toString(). Every other type
     * uses Object.toString().
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 11: {
                ToStringBuilder builder = new ToStringBuilder(ActionRunnable.class.getSimpleName(), (ConstructorTag) null);
                com.google.android.gms.internal.ads.qi_2 callback = (com.google.android.gms.internal.ads.qi_2) this.payload;
                com.google.android.gms.internal.ads.eh_2 entry = new com.google.android.gms.internal.ads.eh_2(null);
                ((com.google.android.gms.internal.ads.eh_2) builder.tail).b = entry;
                builder.tail = entry;
                entry.a = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
