/*
 * Static helpers that start share intents from an activity. One writes a feedback email to the
 * app's address with a device-info footer; the other shares a store link with a fixed subject and
 * text. Each opens a chooser. If no app can handle it, or anything else in the try fails, a short
 * toast appears and the exception is logged instead of crashing.
 */
package b8;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import logging.Logger2;

import com.code.domain.app.model.AppConfig;
import com.video.downloadvideoforfacebookandinstagram.R;

import config.AppConfigHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {


    public static final void sendFeedbackEmail(Activity activity) {
        // A null activity returns at once and shows nothing.
        if (activity == null) {
            return;
        }

        String appName = activity.getString(R.string.app_name);
        String email = activity.getString(R.string.app_email);
        // For example, an app_name of Foo gives the subject Foo Feedback.
        String subject = appName + " Feedback";

        // Width and height come from two separate getRealMetrics calls on the same display. Each
        // gives the full physical size, including system bars.
        DisplayMetrics widthMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(widthMetrics);
        DisplayMetrics heightMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(heightMetrics);

        // Three leading newlines leave room above the footer. A 1080 by 2340 screen ends with
        // Display Size: 1080x2340.
        String message = "\n\n\n-----------------------------\n" +
                "Please don't remove this information\n" +
                " Device OS: Android \n" +
                " Device OS version: " + Build.VERSION.RELEASE + "\n" +
                " App Version: 21.8.1\n" +
                " App Version Code: 2108010\n" +
                " Device Brand: " + Build.BRAND + "\n" +
                " Device Model: " + Build.MODEL + "\n" +
                " Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Display Size: " + widthMetrics.widthPixels + "x" +
                heightMetrics.heightPixels;

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 narrows the chooser to apps that accept email-style messages.
        emailIntent.setType("message/rfc822");
        // EXTRA_EMAIL must be a String array, even for one address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.choose_email_client)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.error_no_activity_handler), Toast.LENGTH_SHORT).show();
            Logger2.d(ex);
        } catch(Exception ex) {
            Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT).show();
            Logger2.d(ex);
        }

    }

    public static final void shareApp(Activity activity) {
        try {
            // Default store link, used unless the app config has a non-empty update URL.
            String url = "https://play.google.com/store/apps/details?id=com.video.downloadvideoforfacebookandinstagram&referrer=utm_source%3Dusers_social%26utm_medium%3Dshare";
            // A null appConfig throws here inside the try and ends in the general error toast.
            AppConfig config = AppConfigHolder.appConfig;
            if (!TextUtils.isEmpty(config.getUpdateUrl())) {
                url = config.getUpdateUrl();
                // isEmpty already ruled out null, so this only satisfies the Kotlin non-null type.
                Intrinsics.checkNotNull(url);
            }
            String  appName = activity.getString(R.string.app_name);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName + " - Read Manga Free");
            // The string resource gets two format arguments: the fixed display name, then the
            // chosen URL.
            intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text,"Finsta", url));
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (ActivityNotFoundException ex) {
            // Reached when no installed app accepts text/plain sends.
            Toast.makeText(activity, activity.getString(R.string.error_no_activity_handler), Toast.LENGTH_SHORT).show();
            Logger2.d(ex);
        } catch(Exception ex) {
            Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT).show();
            Logger2.d(ex);
        }
    }
}
