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

import f1.a0_2;
import f1.u_2;
import f1.x_2;
import f1.z_2;

import gj.a_2;

import app.listener.DispatchListener;

import menulistener.MenuItemListener;

import app.reward.RewardAdManager;
import reward.RewardListAdapter;
import reward.RewardStatusObserver;

import tk.j_2;

import app.di2.ViewModelFactory;

/**
 * Shows the reward state and a list of redeemable items, and refreshes them from the reward ad
 * manager.
 */
public final class RewardProfileFragment extends BaseDataBindingFragment<RewardBinding> {

    public final hk.d_2 viewModel;

    public RewardProfileFragment() {
        // Resolves the view model from the fragment's store the way ViewModelProvider does
        final class ViewModelInitializer extends j_2 implements sk.a_2 {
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
                a0_2 store = fragment.g();
                String canonicalName = RewardProfileViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key follows the androidx default key format, so this model shares its slot
                // with ViewModelProvider lookups.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                u_2 model = store.a.get(key);
                // An existing model of the right class is reused, so it survives configuration
                // changes.
                if (RewardProfileViewModel.class.isInstance(model)) {
                    if ((Object) factory instanceof z_2) {
                        z_2 requeryFactory = (z_2) (Object) factory;
                    }
                } else {
                    model = (Object) factory instanceof x_2
                            ? ((x_2) (Object) factory).b(key, RewardProfileViewModel.class)
                            : factory.a(RewardProfileViewModel.class);
                    // If an entry was already stored under this key, it is replaced, and onCleared
                    // releases the old one.
                    u_2 previous = store.a.put(key, model);
                    if (previous != null) {
                        previous.onCleared();
                    }
                }
                return (RewardProfileViewModel) model;
            }
        }
        // The model is resolved lazily on the first getValue, after the store and factory are
        // available.
        viewModel = e0.c_2.q(new ViewModelInitializer());
    }

    @Override
    public void onObserveData() {
        // Observing with this fragment as owner ties the updates to its lifecycle.
        getRewardAdManager().get().rewardStatus.d(this, new RewardStatusObserver(this));
    }

    @Override
    public void onLoadData() {
        // The binding is refreshed before reload so the current state shows while the list loads.
        refreshRewardState();
        ((RewardProfileViewModel) viewModel.getValue()).reload();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        View view = M;
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this));
        ((Toolbar) view.findViewById(R.id.toolbar)).setOnMenuItemClickListener(new MenuItemListener(this));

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

    public final void refreshRewardState() {
        // Sets binding variable 1 to the reward state; e() then applies the pending bindings right
        // away.
        getBinding().n(1, getRewardAdManager().get().getRewardState());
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
