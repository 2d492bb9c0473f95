/*
 * Delays each scheduled search task by the configured delay on a Handler, which is the main looper
 * by default. cancel drops anything pending and also stops a task already loading, so cancel
 * followed by schedule leaves only the latest task.
 */
package app.search3;

import android.os.Handler;
import android.os.Looper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResource;

import predictive.search.PredictiveSearchConfig;

public class DelayedTask implements TaskScheduler
{
	private PredictiveSearchConfig delayConfig;
	Handler handler;
	ScheduledTask pendingTask;

	DelayedTask( PredictiveSearchConfig delayConfig )
	{
		this( delayConfig, new Handler( Looper.getMainLooper() ) );
	}

	/**
	 * Lets a caller supply its own Handler instead of the main looper one.
	 */
	DelayedTask( PredictiveSearchConfig delayConfig, Handler handler )
	{
		this.delayConfig = delayConfig;
		this.handler = handler;
	}

	@Override
	public void schedule( ScheduledTask task )
	{
		pendingTask = task;
		// The idling counter rises once per schedule; the task lowers it in its load callbacks.
		EspressoIdlingResource.increment();
		handler.postDelayed( task, delayConfig.getDelay() );
	}

	@Override
	public void cancel()
	{
		// Removes every callback and message on this handler, not only the pending task.
		handler.removeCallbacksAndMessages( null );
		if( ReferenceCheckerHelper.isNotNull( pendingTask ) )
		{
			pendingTask.cancel();
		}
	}
}
