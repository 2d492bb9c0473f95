/*
 * Supplies the executors and coroutine dispatcher for app work. getExecutor posts each runnable to
 * the main looper's Handler, while getSerialExecutor and getDispatcher share one SerialExecutor
 * wrapped around the executor passed to the constructor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import executors.SerialExecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class DefaultDispatcherProvider implements DispatcherProvider {

  final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final Executor mainExecutor = new Executor() {
    @Override
    public void execute(Runnable runnable) {
      mainHandler.post(runnable);
    }
  };

  private final SerialExecutor serialExecutor;
  private final CoroutineDispatcher dispatcher;

  public DefaultDispatcherProvider(Executor source) {
    serialExecutor = new SerialExecutor(source);
    // Built once, so every getDispatcher call returns this one dispatcher instead of the new one
    // per call that the interface default creates.
    dispatcher = ExecutorsKt.from(serialExecutor);
  }

  @Override
  public Executor getExecutor() {
    return mainExecutor;
  }

  @Override
  public CoroutineDispatcher getDispatcher() {
    return dispatcher;
  }
  @Override
  public SerialExecutor getSerialExecutor() {
    return serialExecutor;
  }
}
