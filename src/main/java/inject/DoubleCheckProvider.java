package inject;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * A lazy and memoizing {@link Provider} implementation that uses the double-check idiom for
 * retaining a single instance per scope.
 *
 * @param <T> instance type
 */
public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {

    /** Sentinel value for instance, which means it has not been initialized yet. */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheckProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** Returns a {@link Lazy} instance that memoizes the value retrieved by given delegate. */
    @SuppressWarnings("unchecked") // cast only happens when result comes from the correct provider
    public static <P extends Provider<T>, T> Lazy<T> lazy(P delegate) {
        // Already memoizing values are returned as is. A null delegate passes this check and fails
        // in requireNonNull.
        if (delegate instanceof Lazy) {
            return (Lazy<T>) delegate;
        }
        return new DoubleCheckProvider<>(Preconditions.requireNonNull(delegate));
    }

    /** Returns a {@link Provider} instance that memoizes the value retrieved by the delegate. */
    @SuppressWarnings("unchecked") // cast only happens when result comes from the correct provider
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Preconditions.requireNonNull(delegate);
        // Returns an existing DoubleCheckProvider unchanged rather than wrapping it in another
        // layer.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider<>(delegate);
    }

    public static Object resolve(Object instance, Object provided) {
        // A recursive call may already have stored an instance; it must be the same one.
        if (instance == UNINITIALIZED) {
            instance = provided;
        } else if (instance != provided) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + instance
                            + " & "
                            + provided
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return instance;
    }

    @Override
    public T get() {
        // One volatile read serves the fast path once the instance is set.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored the instance after
                // the first check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // A null result is memoized too, because the sentinel differs from null.
                    instance = resolve(instance, result);
                    // release resources held by deleage
                    delegate = null;
                }
            }
        }

        @SuppressWarnings("unchecked")
        T typedResult = (T) result;
        return typedResult;
    }
}
