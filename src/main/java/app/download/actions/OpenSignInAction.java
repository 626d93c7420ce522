/*
 * Opens the web sign-in screen for a URL. It first dismisses and clears the controller's open
 * alert dialog. It then resolves a ContentSelector for the URL from the app config, or uses an
 * empty one when none matches. Next it creates a WebSignInFragment with empty arguments through
 * the activity's fragment factory and adds it to the back stack in the mainContentOver container.
 * SignInFragmentInitializer receives the selector, URL, controller and activity and sets the
 * fragment up.
 */
package app.download.actions;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import config.AppConfigHolder;
import app.download.list.FragmentNavigator;
import host.HostActivity;
import javax.inject.Provider;
import app.media.services.MediaResolver;
import com.code.app.view.download.WebSignInFragment;
import com.code.domain.app.model.ContentSelector;
import com.video.downloadvideoforfacebookandinstagram.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSignInAction extends Lambda implements Function0 {
    public final HostActivity $activity;
    public final String $url;
    public final DownloadInputController this$0;

    public OpenSignInAction(DownloadInputController downloadInputController, HostActivity hostActivity, String str) {
        super(0);
        this.this$0 = downloadInputController;
        this.$activity = hostActivity;
        this.$url = str;
    }

    @Override
    public Object invoke() {
        ContentSelector contentSelector;
        DialogInterface dialogInterface = this.this$0.alertDialogHandle;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Clearing the handle means later checks of alertDialogHandle see no open dialog.
        this.this$0.alertDialogHandle = null;
        HostActivity hostActivity = this.$activity;
        String str = this.$url;
        DownloadInputController downloadInputController = this.this$0;
        ContentSelector selectSelector = MediaResolver.selectSelector(downloadInputController.getContext(), AppConfigHolder.appConfig, str);
        // A missing selector is replaced by a default ContentSelector, so the initializer always
        // receives a non-null one.
        if (selectSelector == null) {
            contentSelector = new ContentSelector();
        } else {
            contentSelector = selectSelector;
        }
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        // The navigator comes from getSettingsProvider; when it is null the method throws through
        // throwUninitializedPropertyAccessException and the fragment is never added.
        gj.a_2<FragmentNavigator> navigator = downloadInputController.getSettingsProvider();
        if (navigator != null) {
            Object obj = navigator.get();
            Intrinsics.checkNotNullExpressionValue(obj, "navigator.get()");
            String name = WebSignInFragment.class.getName();
            Intrinsics.checkNotNullParameter(name, "className");
            Intrinsics.checkNotNullParameter(supportFragmentManager, "fragmentManager");
            Bundle bundle = new Bundle();
            // Fragment's own class loader is used to instantiate WebSignInFragment by class name;
            // checkNotNull fails if that loader is null.
            ClassLoader classLoader = Fragment.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Fragment instantiate = supportFragmentManager.getFragmentFactory().instantiate(classLoader, name);
            Intrinsics.checkNotNullExpressionValue(instantiate, "fragmentManager.fragmentFactory.instantiate(classLoader, className)");
            instantiate.setArguments(bundle);
            // The fragment is tagged WebSignInFragment, and SignInFragmentInitializer expects to
            // receive this fragment as its argument.
            FragmentNavigator.addFragmentToBackStack((FragmentNavigator) obj, supportFragmentManager, instantiate, R.id.mainContentOver, "WebSignInFragment", 0, new SignInFragmentInitializer(contentSelector, str, downloadInputController, hostActivity), 16);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
