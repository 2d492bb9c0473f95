/*
 * Builds androidx Pools that create objects on demand and reset them on release. Each pool
 * returned here is a ResettingPool around a SynchronizedPool. acquire takes a pooled instance or
 * makes one with the Factory. release runs the Resetter, then offers the instance back. Poolable
 * objects carry a ReleaseTracker that is set on release and cleared on acquire, so throwIfReleased
 * can catch use after release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public final class Pools {
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object instance) {
        }
    };

    private static <T extends Poolable> Pool<T> createPool(Pool<T> pool, Factory<T> factory) {
        return createPoolWithResetter(pool, factory, getNoOpResetter());
    }

    private static <T> Pool<T> createPoolWithResetter(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    private static <T> Resetter<T> getNoOpResetter() {
        // The unchecked cast holds because the shared no-op resetter ignores its argument, so it
        // fits any T.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Poolable items get the no-op resetter: on release they are only marked as released, not
     * cleared.
     */
    public static <T extends Poolable> Pool<T> createBoundedPool(int size, Factory<T> factory) {
        return createPool(new SynchronizedPool<>(size), factory);
    }

    public static <T> Pool<List<T>> createDefaultListPool() {
        // 20 is the most idle lists kept. acquire still creates new lists past that, and extra
        // releases are dropped.
        return createListPool(20);
    }

    public static <T> Pool<List<T>> createListPool(int size) {
        return createPoolWithResetter(new SynchronizedPool<>(size), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> list) {
                list.clear();
            }
        });
    }

    private static final class ResettingPool<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResettingPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T instance) {
            // The marker is set before reset and before the pool is offered the instance, so it is
            // set even when the pool is full and drops the instance.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            this.resetter.reset(instance);
            // Returns false when the pool already holds its maximum; the instance has still been
            // reset and marked, and is left for garbage collection.
            return this.pool.release(instance);
        }

        @Override
        public T acquire() {
            T instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.create();
                // Level 2 is verbose logging. With it on for tag FactoryPools, each new instance
                // is logged, which shows how often pooled instances run out.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // Fresh and reused Poolable instances alike are marked as not released before being
            // returned.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(false);
            }
            return instance;
        }
    }

    public interface Poolable {
        ReleaseTracker getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }
}
