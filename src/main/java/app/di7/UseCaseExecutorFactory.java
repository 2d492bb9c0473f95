/*
 * Dagger factory for UseCaseExecutor: get fetches an ExecutorService and a ResultDelivery and
 * passes them to NetworkModule.provideCartExecutor, which wraps them in a UseCaseExecutorImpl. It
 * does not use provideUseCaseExecutorPool, which builds its own two-thread pool instead of taking
 * an injected executor.
 */
package app.di7;

import com.evtetra.common.usecase.ResultDelivery;
import com.evtetra.common.usecase.UseCaseExecutor;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseExecutorFactory implements Factory<UseCaseExecutor> {
  private final Provider<ExecutorService> arg0Provider;

  private final Provider<ResultDelivery> arg1Provider;

  private UseCaseExecutorFactory(Provider<ExecutorService> arg0Provider,
      Provider<ResultDelivery> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public UseCaseExecutor get() {
    // Both providers are read on every call, so the executor wraps whatever ExecutorService
    // binding is current for the graph.
    return provideUseCaseExecutor(arg0Provider.get(), arg1Provider.get());
  }

  public static UseCaseExecutorFactory create(Provider<ExecutorService> arg0,
      Provider<ResultDelivery> arg1) {
    return new UseCaseExecutorFactory(arg0, arg1);
  }

  public static UseCaseExecutor provideUseCaseExecutor(ExecutorService executorService,
      ResultDelivery resultDelivery) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCartExecutor(executorService, resultDelivery));
  }
}
