package app.ads;

import com.google.android.gms.internal.ads.ip;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's client factory (zzvm), built from its eight components; AdManagerRequest asks it for
// an ad manager.
public final class AdPipeline {
    public final Object[] components;

    public AdPipeline(RequestStage request, ResponseStage response, RenderStage render, TrackingStage tracking,
            ReportingStage reporting, ip component, CleanupStage cleanup, ValidationStage validation) {
        this.components = new Object[] {request, response, render, tracking, reporting, component, cleanup, validation};
    }
}
