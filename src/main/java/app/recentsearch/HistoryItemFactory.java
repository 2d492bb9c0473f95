/*
 * Dagger factory that builds a RecentSearchModuleFactory around a ClearHistoryPresenterImpl.
 * create stores the provider, and each get pulls a presenter from it and hands it to newInstance,
 * which callers with a ready presenter can also call directly.
 */
package app.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.history.ClearHistoryPresenterImpl;

public final class HistoryItemFactory implements Factory<RecentSearchModuleFactory> {
    private final Provider<ClearHistoryPresenterImpl> providerProvider;

    private HistoryItemFactory(Provider<ClearHistoryPresenterImpl> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static HistoryItemFactory create(Provider<ClearHistoryPresenterImpl> providerProvider) {
        return new HistoryItemFactory(providerProvider);
    }

    public static RecentSearchModuleFactory newInstance(ClearHistoryPresenterImpl presenter) {
        return new RecentSearchModuleFactory(presenter);
    }

    @Override
    public RecentSearchModuleFactory get() {
        // Nothing is cached here: every call builds a new RecentSearchModuleFactory from whatever
        // the provider returns at that moment.
        return newInstance(providerProvider.get());
    }
}
