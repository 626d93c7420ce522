/*
 * Acts as a provider whose get() builds one of three objects, chosen by which constructor was
 * used. Kind 0 wraps two providers into an AdSettings. Kind 1 builds an AdRenderer from the
 * settings that the delegate supplies. Kind 2 reads a string resource from the context and returns
 * one of two key profiles. The source field holds either a second provider or a module, so its
 * type depends on kind.
 */
package ads;

import admodule.AdModule;

import adunits.AdRenderer;

import android.content.Context;

import billing.IabManager;

import com.video.downloadvideoforfacebookandinstagram.R;

import app.di.providers.DataModule;

import java.util.Objects;

import app.media.services.KeysProfileOne;
import app.media.services.KeysProfileTwo;

import t9.m_2;

public final class AdProvider implements javax.inject.Provider {
    /**
     * Only the constructors set this, to 0, 1 or 2, and get() switches on it; kind 2 is handled by
     * the default branch.
     */
    public final int kind;
    public final javax.inject.Provider<IabManager> delegate;
    public final Object source;

    public AdProvider(javax.inject.Provider delegate, javax.inject.Provider source) {
        this.kind = 0;
        this.delegate = delegate;
        this.source = source;
    }

    public AdProvider(AdModule source, javax.inject.Provider delegate) {
        this.kind = 1;
        this.source = source;
        this.delegate = delegate;
    }

    public AdProvider(DataModule source, javax.inject.Provider delegate) {
        this.kind = 2;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Both providers pass through jj.c_2.a before AdSettings gets them, giving the
                // gj.a_2 type its constructor takes.
                gj.a_2 iabManager = jj.c_2.a(this.delegate);
                gj.a_2 rewardAdManager = jj.c_2.a((javax.inject.Provider) this.source);
                return new AdSettings(iabManager, rewardAdManager);
            case 1:
                AdModule adModule = (AdModule) this.source;
                app.ads2.AdSettings settings = (app.ads2.AdSettings) this.delegate.get();
                // The module is only null-checked (Objects.requireNonNull throws
                // NullPointerException on null); nothing else in it is read here, and the same
                // holds for DataModule below.
                Objects.requireNonNull(adModule);
                m_2.e(settings, "adSettings");
                return new AdRenderer(settings);
            default:
                DataModule dataModule = (DataModule) this.source;
                Context context = (Context) (Object) this.delegate.get();
                Objects.requireNonNull(dataModule);
                m_2.e(context, "context");
                String string = context.getString(R.string.include_services);
                m_2.d(string, "context.getString(R.string.include_services)");
                // Returns KeysProfileOne when al.p_2.u(string, "reddit", false, 2) returns true,
                // otherwise KeysProfileTwo; a new instance is created on every call.
                return al.p_2.u(string, "reddit", false, 2) ? new KeysProfileOne() : new KeysProfileTwo();
        }
    }
}
