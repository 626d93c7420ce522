/*
 * Holds one static Long setting that is built from a string key and a default of 60000, which is
 * 60 seconds.
 */
package app.ads;

import com.google.android.gms.internal.ads.vu;

public final class AdRenderingConfig {
  // 广告呈现超时（毫秒）。
  public static vu<Long> timeoutMs = vu.b("gads:rendering:timeout_ms", 60000L);
}
