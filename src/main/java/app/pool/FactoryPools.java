/*
 * Pairs an androidx Pool with a Factory that creates instances when the pool is empty and a
 * Resetter run on each release. For Poolable objects, acquire and release also flip the isReleased
 * flag on their DefaultStateVerifier, marking whether the object is out of the pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class FactoryPools {
    /**
     * Shared resetter that leaves objects unchanged; createPool casts it to each pool's element
     * type.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /** A poolable resource. */
    public interface Poolable {
        /** Returns a {@link StateVerifier}. */
        StateVerifier getStateVerifier();
    }

    /** Resets an object when it is freed. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** Creates new instances of T to be stored in a pool. */
    public interface Factory<T> {
        T create();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> createPool(int size, Factory<T> factory) {
        // size sets the capacity of the backing SimplePool.
        return new FactoryPool<>(new SimplePool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty pool makes the factory build a new instance, so acquire never depends on
            // prior releases.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Each Poolable's verifier is cast to StateVerifier.DefaultStateVerifier; any other
            // verifier type throws ClassCastException here.
            if (result instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((FactoryPools.Poolable) result).getStateVerifier())
                        .isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getStateVerifier()).isReleased = true;
            }
            resetter.reset(instance);
            // Returns the backing pool's answer, which is false when the pool is already full and
            // the instance is not kept.
            return pool.release(instance);
        }
    }
}
