package app.search2;

import app.counting.Counter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dependency-injection factory that builds a watcher from the provided counter.
 */
public final class SearchTextWatcherFactory implements Factory<SearchTextWatcher> {

    private final Provider<Counter> provider;

    private SearchTextWatcherFactory(Provider<Counter> provider) {
        this.provider = provider;
    }

    public static SearchTextWatcherFactory create(Provider<Counter> provider) {
        return new SearchTextWatcherFactory(provider);
    }

    public static SearchTextWatcher newInstance(Counter counter) {
        return new SearchTextWatcher(counter);
    }

    @Override
    public SearchTextWatcher get() {
        return newInstance(provider.get());
    }
}
