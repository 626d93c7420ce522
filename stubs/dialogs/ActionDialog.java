// Stands in for material-dialogs' MaterialDialog under the name dialogs.ActionDialog (the same
// dialog as e4.g_2). Its ButtonCallback is e4's SingleButtonCallback as the app's Dispatcher
// implements it: the press is handed on as (ActionDialog, DialogAction).
package dialogs;

import android.content.Context;

public class ActionDialog extends e4.g_2 {
    public ActionDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    public interface ButtonCallback extends e4.g_2.d_2 {
        void onPromotionDismissed(ActionDialog dialog, DialogAction which);

        @Override
        default void e(e4.g_2 dialog, e4.b_2 which) {
            onPromotionDismissed(dialog instanceof ActionDialog ? (ActionDialog) dialog : null,
                    DialogAction.valueOf(which.name()));
        }
    }
}
