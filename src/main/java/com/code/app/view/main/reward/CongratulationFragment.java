package com.code.app.view.main.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import buttonlistener.ExitClickListener;

import com.code.app.view.base.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.video.downloadvideoforfacebookandinstagram.R;

public final class CongratulationFragment extends BaseFragment {

    @Override
    public void onObserveData() {

    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        View view = M;
        // The lookup is null-safe, so a missing view or button leaves the screen without an exit
        // action.
        Button optionButton = (MaterialButton) (view == null ? null : view.findViewById(R.id.btnExit));
        if (optionButton != null) {
            optionButton.setOnClickListener(new ExitClickListener(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reward_congratulation;
    }
}
