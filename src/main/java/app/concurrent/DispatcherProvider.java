package app.concurrent;

import java.util.concurrent.Executor;

import vy0.m0_2;
import vy0.w1_2;

public interface DispatcherProvider {
  Executor getExecutor();

  ThreadAwareExecutor getSerialExecutor();

  /**
   * Each call wraps the serial executor in a new dispatcher; implementations may return a cached
   * one instead.
   */
  default m0_2 getDispatcher() {
    return w1_2.b(getSerialExecutor());
  }

  default void execute2(Runnable r) {
    getSerialExecutor().execute(r);
  }

}
