/*
 * Runs a task on the current thread with StrictMode disk reads and writes permitted, then restores
 * the previous thread policy. runWithLaxStrictMode also catches any Throwable, logs it, reports it
 * through a lazily created shared reporter and returns null. runWithPermissiveStrictMode lets
 * exceptions from the DiskTask propagate.
 */
package app.ads;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.zzbbx;

import common.AdLogger;

import java.util.concurrent.Callable;

import reporting.FallbackReporter;

public final class StrictModeUtil {
    @Deprecated
    public static <T> T runWithLaxStrictMode(Context context, Callable<T> task) {
        try {
            // The old policy is captured first so the finally block can restore it exactly, even
            // when the task throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Builder(threadPolicy) keeps every existing rule and adds only the two disk
                // permissions.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return task.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            AdLogger.logException("Unexpected exception.", th);
            // The reporter in a5_2.g_4 is created at most once, under the a5_2.f lock, so
            // concurrent failures do not build two.
            synchronized (a5_2.f) {
                if (a5_2.g_4 == null) {
                    // The full reporter is chosen only when CrashReportingFlags.enabled is true
                    // and AdFlags.disableCrashReporting is false; otherwise a FallbackReporter(1)
                    // is used.
                    if (((Boolean) CrashReportingFlags.enabled.value()).booleanValue()
                            && !((Boolean) AdRuntime.instance.registry.getValue(AdFlags.disableCrashReporting)).booleanValue()) {
                        a5_2.g_4 = new a5_2(context, zzbbx.A());
                    } else {
                        a5_2.g_4 = new FallbackReporter(1);
                    }
                }
            }
            // Reporting happens outside the lock. Because null is returned afterward, callers
            // cannot tell a failure from a task that returned null.
            a5_2.g_4.a(th, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    public static <T> T runWithPermissiveStrictMode(DiskTask<T> provider) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            // Same policy swap as above but without catching, so exceptions from provider.get
            // reach the caller after the policy is restored.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return provider.get();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
