/*
 * Drives predictive search. Each query change is trimmed and checked by the filter; an accepted
 * query replaces any pending task with a SearchLoadingTask that reports back to onSuccess.
 * onSuccess chooses between a predictive module and a placeholder for the CmsView obtained in
 * onAttach, and records the choice in predictiveEnabled. A query that drops below the minimum
 * length swaps a shown module for a placeholder once; onDetach cancels work and drops the view.
 */
package app.search3;

import com.evtetra.cms.CmsView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import predictive.search.PredictiveSearchModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.converter.ModuleItem;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.product3.ProductList2;
import pr.Callback;
import pr.ErrorAwareLoader;
import app.strip.PlaceholderModule;

public class SearchPresenter implements SearchQueryPresenter, Callback<ProductList2>
{
	/**
	 * Set from the last result; getAndSet(false) in onQueryChanged makes the placeholder swap
	 * happen once per enabled period.
	 */
	AtomicBoolean predictiveEnabled = new AtomicBoolean( false );
	/**
	 * Null until onAttach and after onDetach, so every use checks it first.
	 */
	public CmsView resultsSink;
	private final ErrorAwareLoader<ProductList2, SearchLoadingParams> useCase;
	private final SearchQueryFilter queryFilter;
	private final TaskScheduler scheduler;
	private String query;

	public SearchPresenter(
			ErrorAwareLoader<ProductList2, SearchLoadingParams> queryUseCase, SearchQueryFilterImpl queryFilter, DelayedTask scheduler )
	{
		this.useCase = queryUseCase;
		this.queryFilter = queryFilter;
		this.scheduler = scheduler;
	}

	@Override
	public void onQueryChanged( String searchText )
	{
		String query = searchText.trim();
		if( queryFilter.shouldSearch( query ) )
		{
			this.query = query;
			// Cancelling first keeps only the latest accepted query pending.
			scheduler.cancel();
			scheduler.schedule( new SearchLoadingTask( useCase, query, this ) );
		}
		else if( resultsSink != null && !queryFilter.meetsMinLength( query ) && predictiveEnabled.getAndSet( false ) )
		{
			//cancel any currently running predictive search task
			scheduler.cancel();
			//remove predictive search module
			List<ModuleItem> moduleItems = new ArrayList<>( 1 );
			moduleItems.add( new PlaceholderModule() );
			resultsSink.setItems( moduleItems );
		}
	}

	@Override
	public void onError( int resultCode )
	{

	}

	@Override
	public void onSuccess( ProductList2 productList )
	{
		// Enabled when the list has non-empty refinements or products. For example, null
		// navigation with 3 products gives true, and a null list gives false.
		boolean predictiveSearchEnabled =
				ReferenceCheckerHelper.isNotNull( productList ) && //
						( ReferenceCheckerHelper.isNotNull( productList.navigation ) && ReferenceCheckerHelper.isNonEmptyCollection( productList.navigation.refinements ) //
								|| ReferenceCheckerHelper.isNonEmptyCollection( productList.products ) );
		predictiveEnabled.set( predictiveSearchEnabled );
		if( ReferenceCheckerHelper.isNotNull( resultsSink ) )
		{
			// The existing predictive entry is removed before the single new item is set.
			resultsSink.remove( "PREDICTIVE_SEARCH" );
			boolean enabled = predictiveSearchEnabled;
			resultsSink.setItems( new ArrayList<app.converter.ModuleItem>( 1 )
			{ {
				add(
						enabled ? new PredictiveSearchModule( query ) : new PlaceholderModule()
				);
			} } );
		}
	}

	@Override
	public void refresh()
	{

	}

	@Override
	public void cancel()
	{
		scheduler.cancel();
	}

	@Override
	public void onAttach( ExtensionRegistry extensionRegistry )
	{
		resultsSink = extensionRegistry.get( CmsView.class );
	}

	@Override
	public void onDetach()
	{
		// Pending work stops before the view is dropped.
		cancel();
		resultsSink = null;
	}

	@Override
	public void start()
	{

	}

	@Override
	public void stop()
	{

	}
}
