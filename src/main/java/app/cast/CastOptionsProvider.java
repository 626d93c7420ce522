package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

/**
 * 提供投射所用的 {@link CastOptions} 和 {@link SessionProvider}。
 *
 */
public interface CastOptionsProvider {

    /**
     * 提供 {@link CastOptions}。
     */
    CastOptions getCastOptions(Context appContext);

    /**
     * 提供 {@link SessionProvider} 列表。
     *
     */
    List<SessionProvider> getSessionProviders(Context appContext);
}
