/*
 * Dagger factory that builds a new DelayedTask on each get(), reading the config from the provider
 * at that moment. newInstance does the same construction from a config given directly.
 */
package app.search3;

import predictive.search.PredictiveSearchConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelayedTaskFactory implements Factory<DelayedTask>
{
	private final Provider<PredictiveSearchConfig> provider;

	private DelayedTaskFactory( Provider<PredictiveSearchConfig> provider )
	{
		this.provider = provider;
	}

	public static DelayedTaskFactory create( Provider<PredictiveSearchConfig> provider )
	{
		return new DelayedTaskFactory( provider );
	}

	public static DelayedTask newInstance( PredictiveSearchConfig delayConfig )
	{
		return new DelayedTask( delayConfig );
	}

	@Override
	public DelayedTask get()
	{
		return newInstance( provider.get() );
	}
}
