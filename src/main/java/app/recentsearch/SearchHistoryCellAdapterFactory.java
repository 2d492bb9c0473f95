/*
 * Dagger factory for SearchHistoryCellAdapter; one factory instance is shared through a holder
 * class, while get and newInstance each build a new cell.
 */
package app.recentsearch;

import dagger.internal.Factory;

public final class SearchHistoryCellAdapterFactory implements Factory<SearchHistoryCellAdapter> {
    @Override
    public SearchHistoryCellAdapter get() {
        return newInstance();
    }

    public static SearchHistoryCellAdapterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchHistoryCellAdapter newInstance() {
        return new SearchHistoryCellAdapter();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, with class
     * initialization making it thread-safe without locks.
     */
    private static final class InstanceHolder {
        static final SearchHistoryCellAdapterFactory INSTANCE = new SearchHistoryCellAdapterFactory();
    }
}
