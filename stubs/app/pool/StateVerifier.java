// Stands in for Glide's com.bumptech.glide.util.pool.StateVerifier as app.pool.FactoryPools uses
// it: the released flag of its DefaultStateVerifier is an open field (private in Glide).
package app.pool;

public abstract class StateVerifier {

    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
