/*
 * Holds the ImpressionListener entries by passing them to the fa_2 base, adding no behaviour of
 * its own.
 */
package app.ads;

import java.util.Set;

public final class SignalListenerRegistry
    extends com.google.android.gms.internal.ads.fa_2<ImpressionListener> {

  public SignalListenerRegistry(Set<ListenerEntry<ImpressionListener>> listeners) {
    super(listeners);
  }
}
