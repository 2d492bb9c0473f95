/*
 * Supplies an RxJava Scheduler from AppModule2.provideIoExecutor with a null check; the factory
 * has no inputs, so getInstance hands out one holder-initialized instance shared by all callers.
 */
package app.di;

import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonValueFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideValue();
  }

  public static SingletonValueFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideValue() {
    return Preconditions.checkNotNull(AppModule2.provideIoExecutor());
  }

  private static final class InstanceHolder {
    static final SingletonValueFactory INSTANCE = new SingletonValueFactory();
  }
}
