/*
 * Dagger factory for SearchHistoryBinder. create stores a cell provider and a presenter provider;
 * each get pulls one value from each provider and passes them to newInstance, which builds the
 * binder.
 */
package app.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchHistoryBinderFactory implements Factory<SearchHistoryBinder> {
    private final Provider<SearchHistoryCellAdapter> cellProvider;
    private final Provider<SearchHistoryPresenter> presenterProvider;

    private SearchHistoryBinderFactory(
            Provider<SearchHistoryCellAdapter> cellProvider,
            Provider<SearchHistoryPresenter> presenterProvider) {
        this.cellProvider = cellProvider;
        this.presenterProvider = presenterProvider;
    }

    public static SearchHistoryBinderFactory create(
            Provider<SearchHistoryCellAdapter> cellProvider,
            Provider<SearchHistoryPresenter> presenterProvider) {
        return new SearchHistoryBinderFactory(cellProvider, presenterProvider);
    }

    /**
     * The parameters are typed as Object and cast here, so passing any other type fails with
     * ClassCastException at this call rather than at compile time.
     */
    public static SearchHistoryBinder newInstance(Object cell, Object presenter) {
        return new SearchHistoryBinder((SearchHistoryCellAdapter) cell, (SearchHistoryPresenter) presenter);
    }

    @Override
    public SearchHistoryBinder get() {
        // Each call asks both providers again, so a new binder is built every time.
        return newInstance(
                cellProvider.get(),
                presenterProvider.get());
    }
}
