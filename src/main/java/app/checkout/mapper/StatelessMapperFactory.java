/*
 * Dagger factory that creates a new StatelessMapper on every get(); the factory has no
 * dependencies, so one shared instance sits in a lazily loaded holder.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class StatelessMapperFactory implements Factory<StatelessMapper> {
  @Override
  public StatelessMapper get() {
    return newInstance();
  }

  public static StatelessMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatelessMapper newInstance() {
    return new StatelessMapper();
  }

  private static final class InstanceHolder {
    private static final StatelessMapperFactory INSTANCE = new StatelessMapperFactory();
  }
}
