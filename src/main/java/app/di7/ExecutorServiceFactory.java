/*
 * Supplies the ExecutorService built by NetworkModule.provideExecutorService. The factory has no
 * inputs, so create always returns the same holder-created instance.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory
        implements Factory<ExecutorService> {
	@Override
	public ExecutorService get() {
		return provideExecutorService();
	}

	public static ExecutorServiceFactory create() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The factory does not keep the executor; each call asks NetworkModule again, so any reuse of
	 * threads depends on that module.
	 */
	public static ExecutorService provideExecutorService() {
		return checkNotNullFromProvides(NetworkModule.provideExecutorService());
	}

	private static final class InstanceHolder {
		static final ExecutorServiceFactory INSTANCE = new ExecutorServiceFactory();
	}
}
