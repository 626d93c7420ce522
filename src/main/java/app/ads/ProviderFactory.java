/*
 * Builds one of several objects on each get() call by calling get() on all six suppliers and
 * passing the results to the constructor that kind selects. The supplier fields are typed for kind
 * 0; other kinds reuse the same slots for other types through casts. The slot contents must
 * therefore match the layout get() reads for the chosen kind. The two static factories fill the
 * slots for kinds 1 and 2; other kinds come from the public constructor.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbx;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import util.SharedService;

public final class ProviderFactory implements Provider {
    /**
     * Selects the branch in get(): 0 to 9 pick their own cases, and any other value, negatives
     * included, builds an InnerAdBuilder.
     */
    public final int kind;
    /**
     * The slot names fit kind 0 only; for example, kind 3 reads a RenderHost from this slot and
     * kind 7 an AdPreloader.
     */
    public final ValueSupplier<Context> context;
    public final ValueSupplier<Executor> executor;
    public final ValueSupplier<com.google.android.gms.internal.ads.no> providerD;
    public final ValueSupplier<zzbbx> providerE;
    public final ValueSupplier<SharedService> providerF;
    public final ValueSupplier<com.google.android.gms.internal.ads.h8_2> providerG;

    public ProviderFactory(ValueSupplier context,
                           ValueSupplier executor,
                           ValueSupplier providerD,
                           ValueSupplier providerE,
                           ValueSupplier providerF,
                           ValueSupplier providerG,
                           int kind) {
        this.kind = kind;
        this.context = context;
        this.executor = executor;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
    }

    /**
     * Packs six typed suppliers into the slots in argument order, with kind 1. The double casts
     * through ValueSupplier<?> only satisfy the compiler, and case 1 of get() casts each value
     * back. For example, r10Supplier goes into the executor slot and comes back out as a
     * RequestTargeting.
     */
    public static ProviderFactory createCoreFactory(ValueSupplier<Context> context,
                                                    ValueSupplier<RequestTargeting> r10Supplier,
                                                    ValueSupplier<AssetFactory> mrSupplier,
                                                    ValueSupplier<RequestParameters> h10Supplier,
                                                    ValueSupplier<com.google.android.gms.internal.ads.jf_2> jfSupplier,
                                                    ValueSupplier<ViewTracker> vtSupplier) {
        return new ProviderFactory(context,
                (ValueSupplier<Executor>) (ValueSupplier<?>) r10Supplier,
                (ValueSupplier<com.google.android.gms.internal.ads.no>) (ValueSupplier<?>) mrSupplier,
                (ValueSupplier<zzbbx>) (ValueSupplier<?>) h10Supplier,
                (ValueSupplier<SharedService>) (ValueSupplier<?>) jfSupplier,
                (ValueSupplier<com.google.android.gms.internal.ads.h8_2>) (ValueSupplier<?>) vtSupplier, 1);
    }

    /**
     * Same packing for kind 2: context and executor keep their own slots. The other four suppliers
     * go into providerD to providerG, which case 2 reads back as WebViewFactory, ResponseParser,
     * AssetLoader and the renderer map.
     */
    public static ProviderFactory createAltFactory(ValueSupplier<Context> context,
                                                   ValueSupplier<Executor> executor,
                                                   ValueSupplier<WebViewFactory> g7Supplier,
                                                   ValueSupplier<ResponseParser> agSupplier,
                                                   ValueSupplier<AssetLoader> e7Supplier,
                                                   ValueSupplier<HashMap<String, CustomRenderer>> mapSupplier) {
        return new ProviderFactory(context, executor,
                (ValueSupplier<com.google.android.gms.internal.ads.no>) (ValueSupplier<?>) g7Supplier,
                (ValueSupplier<zzbbx>) (ValueSupplier<?>) agSupplier,
                (ValueSupplier<SharedService>) (ValueSupplier<?>) e7Supplier,
                (ValueSupplier<com.google.android.gms.internal.ads.h8_2>) (ValueSupplier<?>) mapSupplier, 2);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Kind 0 passes every slot in order, with no casts.
                return new com.google.android.gms.internal.ads.tb_2(context.get(), executor.get(),
                        providerD.get(), providerE.get(),
                        providerF.get(), providerG.get());
            case 1:
                return new NativeLoader(context.get(), (RequestTargeting) (Object) executor.get(),
                        (AssetFactory) (Object) providerD.get(), (RequestParameters) (Object) providerE.get(),
                        (com.google.android.gms.internal.ads.jf_2) (Object) providerF.get(),
                        (ViewTracker) (Object) providerG.get());
            case 2:
                return new NativeAssembler(context.get(), executor.get(),
                        (WebViewFactory) (Object) providerD.get(), (ResponseParser) (Object) providerE.get(),
                        (AssetLoader) (Object) providerF.get(), (HashMap<String, CustomRenderer>) (Object) providerG.get());
            case 3:
                // Kinds 3 and 4 shift the layout: the context slot holds the host, the executor
                // slot the Context and providerD the Executor.
                return new RenderedAdLoader((RenderHost) (Object) context.get(), (Context) (Object) executor.get(),
                        (Executor) (Object) providerD.get(),
                        (com.google.android.gms.internal.ads.yb_2) (Object) providerE.get(),
                        (AdRequestInfo) (Object) providerF.get(), (zzbbx) (Object) providerG.get());
            case 4:
                return new OverlayAdLoader((OverlayHost) (Object) context.get(), (Context) (Object) executor.get(),
                        (Executor) (Object) providerD.get(),
                        (com.google.android.gms.internal.ads.yb_2) (Object) providerE.get(),
                        (AdRequestInfo) (Object) providerF.get(),
                        (com.google.android.gms.internal.ads.ch_2) (Object) providerG.get());
            case 5:
                // Kinds 5 and 6 share one layout and differ only in the renderer type read from
                // providerF.
                return new RenderedAdLoader(context.get(), (zzbbx) (Object) executor.get(),
                        (AdRequestInfo) (Object) providerD.get(), (Executor) (Object) providerE.get(),
                        (FullScreenRenderer) (Object) providerF.get(),
                        (com.google.android.gms.internal.ads.yb_2) (Object) providerG.get());
            case 6:
                return new RenderedAdLoader(context.get(), (zzbbx) (Object) executor.get(),
                        (AdRequestInfo) (Object) providerD.get(), (Executor) (Object) providerE.get(),
                        (EmbeddedRenderer) (Object) providerF.get(),
                        (com.google.android.gms.internal.ads.yb_2) (Object) providerG.get());
            case 7:
                // Here the executor slot carries an Integer and providerF a
                // ScheduledExecutorService.
                return new PreloadTask((AdPreloader) (Object) context.get(), (Integer) (Object) executor.get(),
                        (Context) (Object) providerD.get(),
                        (com.google.android.gms.internal.ads.y6_2) (Object) providerE.get(),
                        (ScheduledExecutorService) (Object) providerF.get(), (Executor) (Object) providerG.get());
            case 8:
                return new StandardAdBuilder(context.get(), executor.get(),
                        (com.google.android.gms.internal.ads.x8_2) (Object) providerD.get(),
                        (LoadCoordinator) (Object) providerE.get(),
                        (LoadEventListener) (Object) providerF.get(), (AdRequestConfig) (Object) providerG.get());
            case 9:
                // Kind 9 reads request params from the context slot, a String from providerD and a
                // StandardAdBuilder from providerE, the type a kind 8 factory produces.
                return new com.google.android.gms.internal.ads.se_2(
                        (com.google.android.gms.internal.ads.x8_2) (Object) context.get(),
                        (Context) (Object) executor.get(), (String) (Object) providerD.get(),
                        (StandardAdBuilder) (Object) providerE.get(),
                        (LoadEventListener) (Object) providerF.get(), (zzbbx) (Object) providerG.get());
            default:
                // Same slot layout as kind 8, but builds an InnerAdBuilder instead.
                return new InnerAdBuilder(context.get(), executor.get(),
                        (com.google.android.gms.internal.ads.x8_2) (Object) providerD.get(),
                        (LoadCoordinator) (Object) providerE.get(),
                        (LoadEventListener) (Object) providerF.get(), (AdRequestConfig) (Object) providerG.get());
        }
    }
}
