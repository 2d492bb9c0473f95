/*
 * Contract for a main executor, a thread-aware serial executor and a coroutine dispatcher; the
 * defaults derive the dispatcher and execute2 from getSerialExecutor.
 */
package app.concurrent;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface DispatcherProvider {
  Executor getExecutor();

  ThreadAwareExecutor getSerialExecutor();

  default CoroutineDispatcher getDispatcher() {
    return ExecutorsKt.from(getSerialExecutor());
  }

  default void execute2(Runnable r) {
    getSerialExecutor().execute(r);
  }

}
