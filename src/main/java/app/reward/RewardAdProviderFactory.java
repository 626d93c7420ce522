package app.reward;

import android.content.Context;

import com.code.app.view.main.utils.AppAssetsManager;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.ads2.AdManager;
import app.download.list.FragmentNavigator;
import app.media.InstagramResolverDeps;
import app.media.mapping.InstagramMediaMapper;
import app.media.services.InstagramApi;
import executor.PostExecutionThread;
import com.code.data.utils.DataUtils;

/**
 * Serves two bindings over five providers: kind 0 builds the RewardAdManager (context, ad manager,
 * Gson, assets, navigator), kind 1 the Instagram resolver dependencies (context, API, mapper,
 * post-execution thread, data utils). Each get() builds a new object.
 */
public final class RewardAdProviderFactory implements javax.inject.Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final int kind;

    public RewardAdProviderFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new RewardAdManager((Context) first.get(), (AdManager) second.get(), (Gson) third.get(),
                (AppAssetsManager) fourth.get(), (FragmentNavigator) fifth.get());
        }
        return new InstagramResolverDeps((Context) first.get(), (InstagramApi) second.get(), (InstagramMediaMapper) third.get(),
            (PostExecutionThread) fourth.get(), (DataUtils) fifth.get());
    }
}
