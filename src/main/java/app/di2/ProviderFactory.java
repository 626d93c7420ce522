/*
 * Builds app dependencies on demand for an injection graph: the int kind chosen at construction
 * selects which object get() creates. For kinds 0 to 5, get() first pulls the constructor argument
 * from the wrapped provider. Kind 6 is set by the DataModule constructor and reaches get()'s
 * default branch, which builds its result without calling the delegate.
 */
package app.di2;

import android.content.Context;

import app.di.providers.DataModule;
import app.helpers.ContextHelper;
import app.interactor.MediaLoaderImpl;
import app.media.MediaExtractorConfig;
import app.media.MediaResolver;
import app.media.PinResolverDeps;
import app.media2.ConfigMediaFetcher;
import app.media2.MediaRepository;
import app.media2.MediaUrlResolver;

import java.util.Map;
import java.util.Objects;

public final class ProviderFactory implements javax.inject.Provider {

    /**
     * Holds a javax.inject.Provider for kinds 0 to 5 and a DataModule for kind 6, hence the Object
     * type and the casts in get().
     */
    public final Object delegate;
    public final int kind;

    public ProviderFactory(javax.inject.Provider delegate, int kind) {
        this.kind = kind;
        // Every branch stores the same delegate, so only kind changes behaviour; a kind other than
        // 0 to 5 given here lands in get()'s default branch, which casts the delegate to
        // DataModule.
        switch (kind) {
            case 1:
                this.delegate = delegate;
                break;
            case 2:
                this.delegate = delegate;
                break;
            case 3:
                this.delegate = delegate;
                break;
            case 4:
                this.delegate = delegate;
                break;
            case 5:
                this.delegate = delegate;
                break;
            default:
                this.delegate = delegate;
                break;
        }
    }

    /**
     * Kind 6 wraps a DataModule rather than a provider, so get() must not cast this delegate to
     * javax.inject.Provider.
     */
    public ProviderFactory(DataModule delegate) {
        this.kind = 6;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Nothing is cached: each call asks the delegate for a fresh argument and constructs a new
        // object, so two calls with kind 5 give two ContextHelper instances.
        switch (kind) {
            case 0:
                return new ViewModelFactory((Map) ((javax.inject.Provider) delegate).get());
            case 1:
                return new MediaLoaderImpl((Context) ((javax.inject.Provider) delegate).get());
            case 2:
                return new MediaRepository((MediaExtractorConfig) ((javax.inject.Provider) delegate).get());
            case 3:
                return new ConfigMediaFetcher((MediaResolver) ((javax.inject.Provider) delegate).get());
            case 4:
                return new MediaUrlResolver((PinResolverDeps) ((javax.inject.Provider) delegate).get());
            case 5:
                return new ContextHelper((Context) ((javax.inject.Provider) delegate).get());
            default:
                // The DataModule is only null-checked here; the result comes from a new builder
                // that is configured and built on every call.
                Objects.requireNonNull((DataModule) delegate);
                xg.c_2 builder = new xg.c_2();
                builder.j = true;
                return builder.a();
        }
    }
}
