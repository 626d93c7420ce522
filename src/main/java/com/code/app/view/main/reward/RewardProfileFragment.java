package com.code.app.view.main.reward;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import buttonlistener.ExitClickListener;

import app.ui.listener.DispatchingClickListener;

import com.code.app.view.base.BaseDataBindingFragment;
import com.google.android.material.button.MaterialButton;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.databinding.RewardBinding;

import androidx.lifecycle.ViewModelProvider;

import gj.a_2;

import app.listener.DispatchListener;

import app.playback.Dispatcher;

import app.reward.RewardAdManager;
import reward.RewardListAdapter;
import reward.RewardStatusObserver;

import kotlin.jvm.internal.Lambda;

import app.di2.ViewModelFactory;

/**
 * Shows the reward state and a list of redeemable items, and refreshes them from the reward ad
 * manager.
 */
public final class RewardProfileFragment extends BaseDataBindingFragment<RewardBinding> implements adapter.DownloadAdapter.OnItemClickListener {

    public final kotlin.Lazy viewModel;

    public RewardProfileFragment() {
        // Resolves the view model from the fragment's store through ViewModelProvider
        final class ViewModelInitializer extends Lambda implements sk.a_2 {
            /**
             * Arity 0: the function takes no arguments.
             */
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                RewardProfileFragment fragment = RewardProfileFragment.this;
                ViewModelFactory factory = fragment.getViewModelFactory();
                // The model is kept in the fragment's store under the default key, so it survives
                // configuration changes.
                return new ViewModelProvider(fragment.getViewModelStore(), factory).get(RewardProfileViewModel.class);
            }
        }
        // The model is resolved lazily on the first getValue, after the store and factory are
        // available.
        viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onObserveData() {
        // Observing with the view's lifecycle ties the updates to this view, made anew each time.
        getRewardAdManager().get().getRewardStatus().observe(getViewLifecycleOwner(), new RewardStatusObserver(this));
    }

    @Override
    public void onLoadData() {
        // The binding is refreshed before reload so the current state shows while the list loads.
        refreshRewardState();
        ((RewardProfileViewModel) viewModel.getValue()).reload();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        View view = getView();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this));
        ((Toolbar) view.findViewById(R.id.toolbar)).setOnMenuItemClickListener(new Dispatcher(this));

        RecyclerView recyclerView = view.findViewById(R.id.listView);

        RewardListAdapter rewardListAdapter = new RewardListAdapter(recyclerView,
                R.layout.list_item_redeem,
                (RewardProfileViewModel) viewModel.getValue(), this,
                null, null,
                null, 112);
        rewardListAdapter.setShowHeader(false);
        rewardListAdapter.setShowFooter(false);
        rewardListAdapter.listener = new DispatchListener(this);


        ((MaterialButton) view.findViewById(R.id.btnRedeem)).setOnClickListener(new ExitClickListener(this));
    }

    /** A redeem row spends its gems for its days through RedeemAdsCoroutine. */
    @Override
    public void onItemClick(adapter.DownloadAdapter adapter, View view, int position) {
        com.code.app.view.main.reward.model.BuyItem item = (com.code.app.view.main.reward.model.BuyItem) adapter.getItem(position);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.reward.RedeemAdsCoroutineKt.redeemAds(getRewardAdManager().get(), item, requireActivity(), null, continuation));
    }

    public final void refreshRewardState() {
        // Sets binding variable 1 to the reward state; e() then applies the pending bindings right
        // away.
        getBinding().n(1, getRewardAdManager().get().getReward());
        getBinding().e();
    }

    public a_2<RewardAdManager> rewardAdManager;

    /**
     * This returns the field as is; it is null until something outside the fragment assigns it.
     */
    public final a_2<RewardAdManager> getRewardAdManager() {
        return rewardAdManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reward_profile;
    }
}
