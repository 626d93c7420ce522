/*
 * Ends the sign-in session: it clears cookies and web storage through MediaLoader.CookieCleaner
 * using the controller's preferences, shows a session-cleared snackbar, sets the shared signed-in
 * flag to false and switches the login button to its signed-out state.
 */
package app.download.actions;

import android.content.SharedPreferences;

import com.video.downloadvideoforfacebookandinstagram.R;
import app.interactor.MediaLoader;
import ui.SnackbarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class SignOutAction extends Lambda implements Function0 {
    public final Ref.BooleanRef $isSignedIn;
    public final DownloadInputController this$0;

    public SignOutAction(DownloadInputController downloadInputController, Ref.BooleanRef booleanRef) {
        super(0);
        this.this$0 = downloadInputController;
        this.$isSignedIn = booleanRef;
    }

    @Override
    public Object invoke() {
        DownloadInputController downloadInputController = this.this$0;
        Objects.requireNonNull(downloadInputController);
        MediaLoader.CookieCleaner cookieCleaner = MediaLoader.CookieCleaner.INSTANCE;
        Object obj = downloadInputController.getPreferences().get();
        Intrinsics.checkNotNullExpressionValue(obj, "preferences.get()");
        cookieCleaner.clearCookiesAndStorage((SharedPreferences) obj);
        SnackbarUtils.showMessage(downloadInputController.getContext(), R.string.message_cleared_sign_in_session, 0, 2);
        // The flag is the same BooleanRef passed in by LogoutConfirmDialog, so the creator of that
        // ref sees the change.
        this.$isSignedIn.element = false;
        this.this$0.updateLoginButton(false);
        return Unit.INSTANCE;
    }
}
