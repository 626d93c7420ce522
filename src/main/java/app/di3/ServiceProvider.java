/*
 * Builds one of several objects on demand, picking the recipe in get() by the integer id fixed at
 * construction. The first constructor stores an upstream javax.inject.Provider, which get()
 * resolves lazily on each call for ids 0 to 5. The AppModule constructor sets id 6, which falls to
 * the default branch. Each call to get() for cases 0 to 5 constructs a new object, so nothing is
 * cached here.
 */
package app.di3;

import android.content.Context;

import com.code.app.view.main.reward.RewardProfileViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

import app.media.ApiResolverDeps;
import app.media.WebViewResolverDeps;

import app.media2.SelectorMediaFetcher;
import app.media2.WebViewMediaRepository;

import app.download.list.FragmentNavigator;

import app.di.providers.AppModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import lj.k_2;

import t9.m_2;

public final class ServiceProvider implements javax.inject.Provider {
    // Selects which dependency get() builds.
    public final int id;
    public final Object dependency;

    /**
     * Every branch stores the upstream provider unchanged and only the id differs, while the
     * default branch of get() casts dependency to AppModule rather than to a provider.
     */
    public ServiceProvider(javax.inject.Provider provider, int i) {
        this.id = i;
        if (i == 1) {
            this.dependency = provider;
        } else if (i == 2) {
            this.dependency = provider;
        } else if (i == 3) {
            this.dependency = provider;
        } else if (i != 4) {
            if (i != 5) {
                this.dependency = provider;
            } else {
                this.dependency = provider;
            }
        } else {
            this.dependency = provider;
        }
    }

    public ServiceProvider(AppModule appModule) {
        this.id = 6;
        this.dependency = appModule;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.id) {
            case 0:
                // Cases 0, 1, 3 and 4 resolve the upstream value at call time and cast it, so the
                // upstream provider must yield the type each case casts to or get() throws
                // ClassCastException.
                Context context = (Context) ((javax.inject.Provider) this.dependency).get();
                return new DownloadClient(context);
            case 1:
                Context navigatorContext = (Context) ((javax.inject.Provider) this.dependency).get();
                return new FragmentNavigator(navigatorContext);
            case 2:
                RewardProfileViewModel rewardProfileViewModel = new RewardProfileViewModel();
                // The upstream provider itself is handed to jj.c_2.a here; it is not resolved by
                // calling get().
                rewardProfileViewModel.rewardAdManager = jj.c_2.a((javax.inject.Provider) this.dependency);
                return rewardProfileViewModel;
            case 3:
                ApiResolverDeps apiResolverDeps = (ApiResolverDeps) ((javax.inject.Provider) this.dependency).get();
                return new WebViewMediaRepository(apiResolverDeps);
            case 4:
                WebViewResolverDeps webViewResolverDeps = (WebViewResolverDeps) ((javax.inject.Provider) this.dependency).get();
                return new SelectorMediaFetcher(webViewResolverDeps);
            case 5:
                l9.a_2 clock = (l9.a_2) ((javax.inject.Provider) this.dependency).get();
                HashMap configs = new HashMap();
                // Each priority gets its own config built from two long values, and VERY_LOW also
                // carries the unmetered-network and device-idle flags set below.
                c_2.a_2.a_3 defaultConfig = c_2.a_2.a();
                defaultConfig.b(30000L);
                defaultConfig.c(86400000L);
                configs.put(c9.d_2.DEFAULT, defaultConfig.a());
                c_2.a_2.a_3 highestConfig = c_2.a_2.a();
                highestConfig.b(1000L);
                highestConfig.c(86400000L);
                configs.put(c9.d_2.HIGHEST, highestConfig.a());
                c_2.a_2.a_3 veryLowConfig = c_2.a_2.a();
                veryLowConfig.b(86400000L);
                veryLowConfig.c(86400000L);
                Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(c_2.b_2.NETWORK_UNMETERED, c_2.b_2.DEVICE_IDLE)));
                // The flags are set through the builder's concrete type b_2.b_3, so c_2.a_2.a()
                // must return that subtype or the cast fails.
                b_2.b_3 veryLowBuilder = (b_2.b_3) veryLowConfig;
                Objects.requireNonNull(flags, "Null flags");
                veryLowBuilder.c = flags;
                configs.put(c9.d_2.VERY_LOW, veryLowBuilder.a());
                Objects.requireNonNull(clock, "missing required property: clock");
                // Three priorities are put in the map, so this throws if the priority enum has
                // more than three constants.
                if (configs.keySet().size() < c9.d_2.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new a_2(clock, configs);
            default:
                Objects.requireNonNull((AppModule) this.dependency);
                k_2 coroutineDispatcher = dk.a_2.a;
                m_2.d(coroutineDispatcher, "computation()");
                return coroutineDispatcher;
        }
    }
}
