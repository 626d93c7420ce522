/*
 * Adapts a ContextEventHandler to a different context type. handle casts the incoming context to
 * g8_2, then calls the delegate with the target fixed at construction instead of that context. The
 * parameter map is passed through unchanged.
 */
package app.ads;

import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.j2_2;

import java.util.Map;

public final class EventHandlerAdapter implements ContextEventHandler {

  public final j2_2 target;
  public final ContextEventHandler<? super JsEngine> delegate;

  public EventHandlerAdapter(j2_2 target, ContextEventHandler eventHandler) {
    this.target = target;
    this.delegate = eventHandler;
  }

  @Override
  public final void handle(Object context, Map map) {
    g8_2 source = (g8_2) context;
    this.delegate.handle(this.target, map);
  }
}
