/*
 * Dagger factory. create wraps a detector provider, and each get call pulls a detector and passes
 * it to newInstance, which builds a new SearchTextWatcher, so no watcher is cached or shared.
 */
package app.search2;

import cardtype.CardTypeDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dependency-injection factory that builds a watcher from the provided card type detector.
 */
public final class SearchTextWatcherFactory implements Factory<SearchTextWatcher> {

    private final Provider<CardTypeDetector> provider;

    private SearchTextWatcherFactory(Provider<CardTypeDetector> provider) {
        this.provider = provider;
    }

    public static SearchTextWatcherFactory create(Provider<CardTypeDetector> provider) {
        return new SearchTextWatcherFactory(provider);
    }

    /**
     * Static entry point that skips the provider and builds a watcher straight from the given
     * detector.
     */
    public static SearchTextWatcher newInstance(CardTypeDetector counter) {
        return new SearchTextWatcher(counter);
    }

    @Override
    public SearchTextWatcher get() {
        return newInstance(provider.get());
    }
}
