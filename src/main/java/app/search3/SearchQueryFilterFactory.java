/*
 * Dagger factory that creates a new SearchQueryFilterImpl on each get(), reading the config from
 * the provider. Each instance keeps its own last query and result, so every get starts with fresh
 * state.
 */
package app.search3;

import predictive.search.PredictiveSearchConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchQueryFilterFactory implements Factory<SearchQueryFilterImpl>
{
	private final Provider<PredictiveSearchConfig> provider;

	private SearchQueryFilterFactory( Provider<PredictiveSearchConfig> provider )
	{
		this.provider = provider;
	}

	public static SearchQueryFilterFactory create( Provider<PredictiveSearchConfig> provider )
	{
		return new SearchQueryFilterFactory( provider );
	}

	public static SearchQueryFilterImpl newInstance( PredictiveSearchConfig predictiveSearchConfig )
	{
		return new SearchQueryFilterImpl( predictiveSearchConfig );
	}

	@Override
	public SearchQueryFilterImpl get()
	{
		return newInstance( provider.get() );
	}
}
