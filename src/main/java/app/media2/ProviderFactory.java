/*
 * Serves as a single Provider type whose get builds one of several values, chosen by kind. Kinds
 * 0, 1 and 2 wrap another provider and build, in turn, an AppConfigRepository, a
 * TwitchMediaResolver or a ShortCodeMediaFetcher from that provider's value. Each get call builds
 * a new instance. Any other kind, which the AppModule constructor sets to 3, returns dk.a_2.b
 * after checking that the module is non-null.
 */
package app.media2;

import app.di.providers.AppModule;

import java.util.Objects;

import lj.k_2;

import app.media.InstagramResolverDeps;
import app.media.ServiceDependencies;
import app.media.TwitchWebViewHelper;

import t9.m_2;

public final class ProviderFactory implements javax.inject.Provider {
    public final int kind;
    public final Object delegate;

    /**
     * Every branch stores the provider in the same way; kind is kept exactly as given, and get
     * later uses it to decide what type delegate is cast to.
     */
    public ProviderFactory(javax.inject.Provider provider, int i) {
        this.kind = i;
        if (i == 1) {
            this.delegate = provider;
        } else if (i != 2) {
            this.delegate = provider;
        } else {
            this.delegate = provider;
        }
    }

    public ProviderFactory(AppModule module) {
        this.kind = 3;
        this.delegate = module;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return new AppConfigRepository((ServiceDependencies) ((javax.inject.Provider) this.delegate).get());
        }
        if (i == 1) {
            return new TwitchMediaResolver((TwitchWebViewHelper) ((javax.inject.Provider) this.delegate).get());
        }
        // The branch for kind 2 comes last; any kind other than 0, 1 or 2 ends up in this block.
        if (i != 2) {
            Objects.requireNonNull((AppModule) this.delegate);
            k_2 io = dk.a_2.b;
            m_2.d(io, "io()");
            return io;
        }
        return new ShortCodeMediaFetcher((InstagramResolverDeps) ((javax.inject.Provider) this.delegate).get());
    }
}
