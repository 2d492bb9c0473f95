/*
 * Dagger factory for EasyPayCreditTermFinder whose get() builds a new finder on every call, while
 * the factory itself is one shared instance created lazily through a nested holder class.
 */
package app.di6;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<EasyPayCreditTermFinder> {
  public static ConfigProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static EasyPayCreditTermFinder newInstance() {
    return new EasyPayCreditTermFinder();
  }

  @Override
  public EasyPayCreditTermFinder get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final ConfigProvider instance = new ConfigProvider();
  }
}
