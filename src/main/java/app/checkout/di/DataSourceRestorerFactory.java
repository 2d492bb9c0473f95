/*
 * Stateless Dagger factory shared as one lazily created instance through the holder class; each
 * get() still builds a new DataSourceRestorer, so restorers never share collected state.
 */
package app.checkout.di;

import dagger.internal.Factory;

public final class DataSourceRestorerFactory implements Factory<DataSourceRestorer> {

  @Override
  public DataSourceRestorer get() {
    return newInstance();
  }

  public static DataSourceRestorerFactory create() {
      return InstanceHolder.instance;
  }

  public static DataSourceRestorer newInstance() {
    return new DataSourceRestorer();
  }

  private static final class InstanceHolder {
    static final DataSourceRestorerFactory instance = new DataSourceRestorerFactory();
  }
}
