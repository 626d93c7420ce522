/*
 * No-argument action that opens the privacy screen over the main content for a More tab fragment.
 * It checks that the host activity exists and is alive, then gets the navigator from the
 * fragment's logProvider. It builds the privacy fragment by class name through the fragment
 * manager's factory and adds it to the back stack in the overlay container. It returns Unit in
 * every case that doesn't throw.
 */
package b8;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.download.list.FragmentNavigator;

import host.HostActivity;

import com.code.app.view.more.MoreTabFragment;
import com.code.app.view.more.PrivacyFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import ui.SnackbarUtils;

import javax.inject.Provider;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyNavigationAction extends Lambda implements Action {
    public final MoreTabFragment fragment;

    public PrivacyNavigationAction(MoreTabFragment moreTabFragment) {
        super(0);
        this.fragment = moreTabFragment;
    }

    @Override // functions.Action
    public final Object invoke() {
        HostActivity hostActivity = fragment.getHostActivity();
        // When there is no host activity, or isAlive reports false, nothing happens, so no
        // fragment transaction runs on an unusable screen.
        if (hostActivity != null && SnackbarUtils.isAlive(hostActivity)) {
            gj.a_2<FragmentNavigator> provider = fragment.logProvider;
            // A null provider means the injected navigator was never set. The else branch throws
            // an uninitialized-property error naming navigator, so the throw null after it is
            // never reached.
            if (provider != null) {
                FragmentNavigator fragmentNavigator = provider.get();
                Intrinsics.checkNotNullExpressionValue(fragmentNavigator, "navigator.get()");
                FragmentNavigator contentNavigator = fragmentNavigator;
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fa.supportFragmentManager");
                String name = PrivacyFragment.class.getName();
                FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "fa.supportFragmentManager");
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                Bundle bundle = new Bundle();
                // The factory needs a non-null class loader. Fragment's own loader is used, and
                // checkNotNull throws if it is missing.
                ClassLoader classLoader = Fragment.class.getClassLoader();
                Intrinsics.checkNotNull(classLoader);
                // Building through the factory instead of a constructor lets a custom
                // FragmentFactory on this manager supply the instance.
                Fragment privacyFragment = fragmentManager.getFragmentFactory().instantiate(classLoader, name);
                Intrinsics.checkNotNullExpressionValue(privacyFragment, "fragmentManager.fragmentFactory.instantiate(classLoader, className)");
                // The empty bundle is handed to the fragment as its arguments before it is added.
                privacyFragment.setArguments(bundle);
                // The fragment goes into the mainContentOver container. Null, 0 and null are
                // passed for the optional arguments, and 56 is passed as given.
                FragmentNavigator.addFragmentToBackStack(contentNavigator, supportFragmentManager, privacyFragment, R.id.mainContentOver, null, 0, null, 56);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
