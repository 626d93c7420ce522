/*
 * Positive-button handler of a rating dialog that thanks the user, marks rating as done in the
 * default shared preferences, and opens the app's store page. Afterwards, a non-null callback
 * receives true.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import ui.SnackbarUtils;

import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.jvm.functions.Function1;

public final class RateMarketClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final Activity context;


    public RateMarketClickListener(Activity activity, Function1 callback) {
        this.context = activity;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity context = this.context;
        Function1 callback = this.callback;
        t9.m_2.e(context, "$context");
        SnackbarUtils.show(context, R.string.rating_thank_you);
        Context applicationContext = context.getApplicationContext();
        t9.m_2.d(applicationContext, "context.applicationContext");
        // The done flag is written before the store is opened, so it stays set even if neither
        // link can be opened.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putBoolean("KEY_RATE_DONE", true).putInt("KEY_RATE_APP_VERSION", 2108010).apply();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.video.downloadvideoforfacebookandinstagram"));
        // The flags open the store page as a separate new task and document that is not kept in
        // history.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser instead
            try {
                // The browser fallback carries none of the flags above. If it also finds no
                // handler, the exception is swallowed and the callback still runs.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.downloadvideoforfacebookandinstagram")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
