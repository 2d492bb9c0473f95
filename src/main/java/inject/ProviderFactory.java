package inject;

import providers.Provider;

/**
 * A {@link Provider} supplying instances of {@code T}.
 */
public interface ProviderFactory<T> extends Provider<T> {}
