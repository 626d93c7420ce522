/*
 * Shows the privacy page in a WebView under a toolbar with a back icon, using the
 * fragment_reward_privacy layout. The page address is read from the global AppConfig on every
 * start, with a fixed address used when the config gives none.
 */
package com.code.app.view.more;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.ui.listener.DispatchingClickListener;

import com.code.app.view.base.BaseFragment;
import com.code.domain.app.model.AppConfig;
import com.video.downloadvideoforfacebookandinstagram.R;

import config.AppConfigHolder;

/**
 * Privacy
 */
public final class PrivacyFragment extends BaseFragment {

    @Override
    public void onFragmentDestroy() {
    }

    @Override
    public void onFragmentStart() {
        AppConfig appConfig = AppConfigHolder.appConfig;
        View view = getView();
        // getView is null before the view exists, and then nothing loads.
        WebView webView = (WebView) (view == null ? null : view.findViewById(R.id.webView));
        if (webView != null) {
            String privacy = appConfig.getPrivacy();
            webView.loadUrl(privacy == null ? "https://www.app-site.example/privacy.html" : privacy);
        }
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        View view = getView();
        View toolbarView;
        if (view == null) {
            toolbarView = null;
        } else {
            toolbarView = view.findViewById(R.id.toolbar);
        }
        // The cast result is used without a check, so the layout must contain a Toolbar with the
        // id toolbar and the view must already exist.
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reward_privacy;
    }
}
