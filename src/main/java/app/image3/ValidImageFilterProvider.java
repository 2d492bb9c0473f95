/*
 * A Dagger factory for ValidImageFilter: create returns one shared provider held in a nested
 * holder class, while get builds a new filter on every call.
 */
package app.image3;

import dagger.internal.Factory;

public final class ValidImageFilterProvider implements Factory<ValidImageFilter> {
  @Override
  public ValidImageFilter get() {
    return newInstance();
  }

  public static ValidImageFilterProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidImageFilter newInstance() {
    return new ValidImageFilter();
  }

  private static final class InstanceHolder {
    static final ValidImageFilterProvider INSTANCE = new ValidImageFilterProvider();
  }
}
