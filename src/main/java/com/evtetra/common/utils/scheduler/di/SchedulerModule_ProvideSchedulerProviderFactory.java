/*
 * Dagger factory that exposes SchedulerModule's provideSchedulerProvider binding. It holds the
 * module and calls it again on every get.
 */
package com.evtetra.common.utils.scheduler.di;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final SchedulerModule module;

  private SchedulerModule_ProvideSchedulerProviderFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Whether repeated calls return the same SchedulerProvider depends entirely on the module
    // method.
    return provideSchedulerProvider(module);
  }

  public static SchedulerModule_ProvideSchedulerProviderFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * A null result from the module fails here with an exception, so null is never injected.
   */
  public static SchedulerProvider provideSchedulerProvider(SchedulerModule instance) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
