/*
 * Mutable map of cached views keyed by string, shared through its public field.
 */
package app.impression;

import view.CachedView;

import java.util.HashMap;

public class ViewRegistry {
    public HashMap<String, CachedView> views = new HashMap<>();
}
