package inject;

import javax.inject.Provider;

/**
 * A {@link Provider} supplying instances of {@code T}.
 */
public interface ProviderFactory<T> extends Provider<T> {}
