/*
 * Ad builder whose constructor only forwards to te_2, and whose b fills the AdComponentBuilder
 * from c.m() with the given response and request.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class InnerAdBuilder extends com.google.android.gms.internal.ads.te_2 {

    public InnerAdBuilder(Context context, Executor executor,
                      com.google.android.gms.internal.ads.x8_2 adRequestParams,
                      LoadCoordinator adOptions,
                      LoadEventListener assets,
                      AdRequestConfig placementParams) {
        super(context, executor, adRequestParams, adOptions,
                assets, placementParams);
    }

    @Override
    public RequestComponentBuilder b(
            ViewGroupHolder viewContainer,
            com.google.android.gms.internal.ads.v9_2 adResponse,
            com.google.android.gms.internal.ads.ga_2 adRequest) {
        // If c.m() returns null, this fails with NullPointerException before any field is written.
        AdComponentBuilder builder = this.c.m();
        Objects.requireNonNull(builder);
        builder.adResponse = adResponse;
        builder.adRequest = adRequest;
        return builder;
    }

}
