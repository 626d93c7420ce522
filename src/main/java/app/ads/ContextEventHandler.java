/*
 * Callback contract that handles one event, given a context of type ContextT and a
 * string-to-string parameter map.
 */
package app.ads;

import java.util.Map;

public interface ContextEventHandler<ContextT> {
  void handle(ContextT context, Map<String, String> parameters);
}
