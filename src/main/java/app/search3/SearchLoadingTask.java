/*
 * One delayed search. When run, it asks the loader for its query and receives the result itself,
 * forwarding a success to the listener unless cancelled. Both callbacks lower the idling counter
 * that DelayedTask.schedule raised.
 */
package app.search3;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResource;
import com.evtetra.common.usecase.UseCaseCall;

import pr.Callback;
import pr.DataLoader;

import app.product3.ProductList2;

public class SearchLoadingTask implements TaskScheduler.ScheduledTask, Callback<ProductList2>
{
	/**
	 * Checked before loading and before forwarding, so a result arriving after cancel is not
	 * passed on.
	 */
	boolean cancelled;
	UseCaseCall call;
	private DataLoader<ProductList2, SearchLoadingParams> useCase;
	private String query;
	private Callback<ProductList2> listener;

	SearchLoadingTask( DataLoader<ProductList2, SearchLoadingParams> useCase, String query, Callback<ProductList2> listener )
	{
		this.useCase = useCase;
		this.query = query;
		this.listener = listener;
	}

	@Override
	public void run()
	{
		if( !cancelled && !Thread.currentThread().isInterrupted() )
		{
			// The call is kept so that cancel can also stop a load already in flight.
			call = useCase.load( new SearchLoadingParams( query ), this );
		}
	}

	@Override
	public void onSuccess( ProductList2 productList )
	{
		if( !cancelled )
		{
			listener.onSuccess( productList );
		}
		EspressoIdlingResource.decrement();
	}

	@Override
	public void onError( int resultCode )
	{
		EspressoIdlingResource.decrement();
	}

	@Override
	public void cancel()
	{
		cancelled = true;
		if( ReferenceCheckerHelper.isNotNull( call ) )
		{
			call.cancel();
		}
	}
}
