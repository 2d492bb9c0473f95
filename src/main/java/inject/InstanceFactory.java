package inject;

import dagger.Lazy;

/**
 * Provider and Lazy that always returns the one instance given at creation.
 */
public final class InstanceFactory<T> implements ProviderFactory<T>, Lazy<T> {

    private static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);

    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Returns an instance factory for object. If you pass {@code null} for the instance this will
     * throw a {@link NullPointerException}.
     */
    public static <T> ProviderFactory<T> of(T instance) {
        return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        // Same object on every call. Nothing is created lazily.
        return instance;
    }
}
