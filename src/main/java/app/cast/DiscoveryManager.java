/*
 * Holds the l_2 instance it is given and a shared Logger tagged DiscoveryManager; it defines no
 * behavior of its own.
 */
package app.cast;

import com.google.android.gms.cast.framework.l_2;

import com.google.android.gms.cast.internal.Logger;

public final class DiscoveryManager {

  public static final Logger logger = new Logger("DiscoveryManager");
  public final l_2 castContext;

  public DiscoveryManager(l_2 castContext) {
    this.castContext = castContext;
  }
}
