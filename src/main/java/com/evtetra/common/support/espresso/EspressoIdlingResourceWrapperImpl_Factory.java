/*
 * Dagger factory for the stateless wrapper: create always returns the one holder instance, while
 * each get() builds a new EspressoIdlingResourceWrapperImpl.
 */
package com.evtetra.common.support.espresso;

import dagger.internal.Factory;

public final class EspressoIdlingResourceWrapperImpl_Factory implements Factory<EspressoIdlingResourceWrapperImpl> {
  @Override
  public EspressoIdlingResourceWrapperImpl get() {
    return newInstance();
  }

  public static EspressoIdlingResourceWrapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EspressoIdlingResourceWrapperImpl newInstance() {
    return new EspressoIdlingResourceWrapperImpl();
  }

  /**
   * The holder class is initialized on the first call to create, which gives a thread-safe single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final EspressoIdlingResourceWrapperImpl_Factory INSTANCE = new EspressoIdlingResourceWrapperImpl_Factory();
  }
}
