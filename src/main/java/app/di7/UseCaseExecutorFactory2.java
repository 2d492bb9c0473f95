/*
 * Builds a UseCaseExecutor from a ResultDelivery by calling
 * NetworkModule.provideUseCaseExecutorPool. Each get() resolves the delivery again and asks the
 * module for an executor.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.common.usecase.ResultDelivery;
import com.evtetra.common.usecase.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseExecutorFactory2 implements Factory<UseCaseExecutor> {
	private final Provider<ResultDelivery> resultDeliveryProvider;

	private UseCaseExecutorFactory2(Provider<ResultDelivery> resultDeliveryProvider) {
		this.resultDeliveryProvider = resultDeliveryProvider;
	}

	@Override
	public UseCaseExecutor get() {
		return provideUseCaseExecutor(resultDeliveryProvider.get());
	}

	public static UseCaseExecutorFactory2 create(Provider<ResultDelivery> resultDeliveryProvider) {
		return new UseCaseExecutorFactory2(resultDeliveryProvider);
	}

	public static UseCaseExecutor provideUseCaseExecutor(ResultDelivery resultDelivery) {
		// Any null from the module becomes a NullPointerException with the provides-method
		// message, never a null executor.
		return checkNotNullFromProvides(NetworkModule.provideUseCaseExecutorPool(resultDelivery));
	}
}
