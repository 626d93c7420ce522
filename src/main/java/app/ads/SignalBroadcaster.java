/*
 * Fans signal events out to the registered SignalListener2 entries. Each callback wraps the event
 * in an action and passes it to i0 of the fa_2 base, and the constructor also hands the
 * AdEventBroadcaster and executor to m0.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzva;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalBroadcaster
    extends com.google.android.gms.internal.ads.fa_2<SignalListener2>
    implements SignalListener2 {

  public SignalBroadcaster(AdEventBroadcaster adEventBroadcaster,
                           Set<ListenerEntry<SignalListener2>> listeners, Executor executor) {
    super(listeners);
    m0(adEventBroadcaster, executor);
  }

  @Override
  public final void onCompleted() {
    i0(SignalListener2::onCompleted);
  }

  @Override
  public final void onError(zzva zzva) {
    i0(new ErrorNotifier(zzva, 0));
  }

  @Override
  public final void onEvent(AdException adError) {
    i0(new com.google.android.gms.internal.ads.u9_2(adError));
  }
}
