/*
 * Positive-button handler of a rating dialog that thanks the user, then acts on the config's
 * isReview5 flag. When the flag is set, it counts a feedback and opens a feedback email; otherwise
 * it shares the app. After either path, a non-null callback receives true.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import ui.SnackbarUtils;
import b8.ShareHelper;

import com.code.domain.app.model.AppConfig;
import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.jvm.functions.Function1;

public final class RateFeedbackClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final AppConfig configs;
    public final Activity context;
    public final SharedPreferences preferences;

    public RateFeedbackClickListener(Activity activity, AppConfig appConfig, SharedPreferences sharedPreferences, Function1 callback) {
        this.context = activity;
        this.configs = appConfig;
        this.preferences = sharedPreferences;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity context = this.context;
        AppConfig configs = this.configs;
        SharedPreferences preferences = this.preferences;
        Function1 callback = this.callback;
        t9.m_2.e(context, "$context");
        t9.m_2.e(configs, "$configs");
        SnackbarUtils.show(context, R.string.rating_thank_you);
        if (configs.isReview5()) {
            // The stored count plus this click is compared with the config threshold. For example,
            // with getReviewFbk() at 3 and two earlier feedbacks stored, the count reaches 3, and
            // rating is marked done instead of storing 3.
            int feedbackCount = preferences.getInt("KEY_RATE_FEEDBACK_COUNT", 0) + 1;
            if (feedbackCount >= configs.getReviewFbk()) {
                Context applicationContext = context.getApplicationContext();
                t9.m_2.d(applicationContext, "context.applicationContext");
                // Written to the default shared preferences rather than the injected ones, and the
                // counter is left as it was on this path.
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putBoolean("KEY_RATE_DONE", true).putInt("KEY_RATE_APP_VERSION", 2108010).apply();
            } else {
                preferences.edit().putInt("KEY_RATE_FEEDBACK_COUNT", feedbackCount).apply();
            }
            ShareHelper.sendFeedbackEmail(context);
        } else {
            ShareHelper.shareApp(context);
        }
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
