/*
 * Dagger factory whose get() returns a new StatelessConverter each time, while getInstance()
 * shares one factory object that the nested holder class creates lazily.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class StatelessConverterFactory implements Factory<StatelessConverter> {
  @Override
  public StatelessConverter get() {
    return newInstance();
  }

  public static StatelessConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatelessConverter newInstance() {
    return new StatelessConverter();
  }

  private static final class InstanceHolder {
    private static final StatelessConverterFactory INSTANCE = new StatelessConverterFactory();
  }
}
