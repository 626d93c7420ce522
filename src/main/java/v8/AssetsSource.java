package v8;

import java.util.HashMap;

/**
 * Source of the app's hidden values (server address, ad unit ids) by key.
 */
public interface AssetsSource {
    String getValue(String key);

    HashMap<String, String> getAllValues();
}
