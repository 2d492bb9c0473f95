/*
 * Dagger factory with no dependencies for GenericEmptyModule. getInstance returns one lazily
 * created shared factory, and get or newInstance builds a new module on each call.
 */
package app.module3;

import dagger.internal.Factory;

public final class GenericEmptyModuleProvider implements Factory<GenericEmptyModule> {
  @Override
  public GenericEmptyModule get() {
    return newInstance();
  }

  public static GenericEmptyModuleProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericEmptyModule newInstance() {
    return new GenericEmptyModule();
  }

  private static final class InstanceHolder {
    private static final GenericEmptyModuleProvider INSTANCE = new GenericEmptyModuleProvider();
  }
}
