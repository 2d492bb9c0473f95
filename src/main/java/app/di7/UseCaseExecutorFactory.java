package app.di7;

import com.evtetra.common.usecase.ResultDelivery;
import com.evtetra.common.usecase.UseCaseExecutor;

import java.util.concurrent.ExecutorService;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Provides the UseCaseExecutor built by provideCartExecutor from a pooled ExecutorService and a
 * ResultDelivery, both pulled fresh on each get.
 */
public final class UseCaseExecutorFactory implements e_2<UseCaseExecutor> {
  private final j_2<ExecutorService> arg0Provider;

  private final j_2<ResultDelivery> arg1Provider;

  private UseCaseExecutorFactory(j_2<ExecutorService> arg0Provider,
      j_2<ResultDelivery> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public UseCaseExecutor get() {
    return provideUseCaseExecutor(arg0Provider.get(), arg1Provider.get());
  }

  public static UseCaseExecutorFactory create(j_2<ExecutorService> arg0,
      j_2<ResultDelivery> arg1) {
    return new UseCaseExecutorFactory(arg0, arg1);
  }

  public static UseCaseExecutor provideUseCaseExecutor(ExecutorService executorService,
      ResultDelivery resultDelivery) {
    return i_2.d(NetworkModule.provideCartExecutor(executorService, resultDelivery));
  }
}
