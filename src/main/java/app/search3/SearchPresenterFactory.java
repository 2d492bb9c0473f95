/*
 * Dagger factory that creates a new SearchPresenter on each get(). The loader, the filter and the
 * DelayedTask are pulled from their providers at that moment, so whether presenters share a filter
 * or a scheduler depends on what those providers return. newInstance performs the same
 * construction from instances given directly.
 */
package app.search3;

import pr.ErrorAwareLoader;

import app.product3.ProductList2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter>
{
	/**
	 * Provides the loader that SearchLoadingTask calls for each query.
	 */
	private final Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> useCaseProvider;
	private final Provider<SearchQueryFilterImpl> filterProvider;
	/**
	 * Provides the scheduler whose configured delay spaces the searches.
	 */
	private final Provider<DelayedTask> schedulerProvider;

	private SearchPresenterFactory(
			Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> useCaseProvider,
			Provider<SearchQueryFilterImpl> filterProvider, Provider<DelayedTask> schedulerProvider )
	{
		this.useCaseProvider = useCaseProvider;
		this.filterProvider = filterProvider;
		this.schedulerProvider = schedulerProvider;
	}

	public static SearchPresenterFactory create( Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> useCaseProvider,
			Provider<SearchQueryFilterImpl> filterProvider, Provider<DelayedTask> schedulerProvider )
	{
		return new SearchPresenterFactory( useCaseProvider, filterProvider, schedulerProvider );
	}

	public static SearchPresenter newInstance( ErrorAwareLoader<ProductList2, SearchLoadingParams> useCaseProvider,
											   SearchQueryFilterImpl filterProvider, DelayedTask delayedTask )
	{
		return new SearchPresenter( useCaseProvider, filterProvider, delayedTask );
	}

	@Override
	public SearchPresenter get()
	{
		return newInstance( useCaseProvider.get(), filterProvider.get(), schedulerProvider.get() );
	}
}
