/*
 * Base for providers that create sessions of one category. Subclasses implement createSession and
 * isSessionRecoverable. The base stores the application context, the category it checked with
 * h_2.f, and a single SessionBinder that getBinder returns.
 */
package app.cast;

import android.content.Context;
import android.os.IBinder;

import common.ConstructorTag;

import java.util.Objects;

/**
 * 用于创建特定类别的 {@link DownloadManager2} 实例。
 *
 */
public abstract class SessionProvider {

    private final String category;
    private final Context appContext;
    /**
     * Created once per provider, so getBinder returns the same binder on every call.
     */
    private final SessionBinder binder = new SessionBinder(null);

    public SessionProvider(Context appContext, String category) {
        // A null context throws NullPointerException with the message "null reference".
        Objects.requireNonNull(appContext, "null reference");
        // Keeps the application context rather than the one passed in, so the provider does not
        // hold a shorter-lived context such as an activity.
        this.appContext = appContext.getApplicationContext();
        com.google.android.gms.common.internal.h_2.f(category);
        this.category = category;
    }

    /**
     * 创建特定类别的 {@link DownloadManager2} 实例。
     */
    public abstract DownloadManager2 createSession(String category);

    /**
     * 返回是否对会话进行恢复（如果适用）。
     */
    public abstract boolean isSessionRecoverable();

    /**
     * 返回此会话提供程序的类别。
     */
    public final String getCategory() {
        return category;
    }

    /**
     * 返回应用上下文。
     */
    public final Context getContext() {
        return appContext;
    }

    /**
     * 返回此会话提供程序的 binder。
     */
    public final IBinder getBinder() {
        return binder;
    }

    public final class SessionBinder extends com.google.android.gms.cast.framework.e_2 {
        public SessionBinder(ConstructorTag tag) {

        }
    }
}
