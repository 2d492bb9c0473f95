/*
 * Dagger factory for SearchHistoryRepositoryImpl: create stores the executor provider, and each
 * get pulls an executor and builds a new repository through newInstance.
 */
package app.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import executor.UseCaseExecutor;

import historymodel.HistoryRequest;

public final class SearchHistoryRepositoryFactory implements Factory<SearchHistoryRepositoryImpl> {
    private final Provider<UseCaseExecutor<HistoryRequest>> executorProvider;

    private SearchHistoryRepositoryFactory(Provider<UseCaseExecutor<HistoryRequest>> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static SearchHistoryRepositoryFactory create(Provider<UseCaseExecutor<HistoryRequest>> executorProvider) {
        return new SearchHistoryRepositoryFactory(executorProvider);
    }

    public static SearchHistoryRepositoryImpl newInstance(UseCaseExecutor<HistoryRequest> executor) {
        return new SearchHistoryRepositoryImpl(executor);
    }

    @Override
    public SearchHistoryRepositoryImpl get() {
        // A new repository per call means each one has its own cache and loaded flag.
        return newInstance(executorProvider.get());
    }
}
