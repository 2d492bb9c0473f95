/*
 * Dagger factory with no dependencies. getInstance returns one shared factory, which the holder
 * class creates on first use, while each get builds a new OptionSelectionInteractor.
 */
package app.di6;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<OptionSelectionInteractor> {
  @Override
  public OptionSelectionInteractor get()  {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ServiceFactory instance = new ServiceFactory();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static OptionSelectionInteractor newInstance() {
    return new OptionSelectionInteractor();
  }
}
