// Stands in for Glide's com.bumptech.glide.util.MultiClassKey (the key of a load-path cache) under
// the name app.registry.SharedLoaders gives it; it is the real key.
package lookup;

import com.bumptech.glide.util.MultiClassKey;

public class LookupKey extends MultiClassKey {
}
