/*
 * Fans request lifecycle events out to a set of AdLoadListener entries that are handed to the
 * superclass. Each of the four callbacks wraps the request in its own action object and passes
 * that action to the inherited i0. The failure action also carries the throwable.
 */
package app.ads;

import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.yf_2;

import java.util.Set;

public final class CompositeAdListener extends fa_2<AdLoadListener> implements RequestLifecycleListener<ag_2> {

  public CompositeAdListener(Set<ListenerEntry<AdLoadListener>> set) {
    super(set);
  }

  @Override
  public final void onSuccess(yf_2<ag_2, ?> request) {
      i0(new DispatchAction(request));
  }

  @Override
  public final void onFailure(yf_2<ag_2, ?> request, Throwable th) {
      i0(new i2_2<>(request, th));
  }

  @Override
  public final void onCancel(yf_2<ag_2, ?> request) {
      i0(new k2_2(request));
  }

  @Override
  public final void onStart(yf_2<ag_2, ?> request) {
      i0(new StartEventAction(request));
  }
}
