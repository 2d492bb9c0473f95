/*
 * Exposes DefaultFeatureModule.isEnabled() to Dagger as a Boolean binding.
 */
package factories;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  private final DefaultFeatureModule provider;

  private BooleanFactory(DefaultFeatureModule provider) {
    this.provider = provider;
  }

  @Override
  public Boolean get() {
    // Asks the module again on each call and boxes the result, so every get reflects the module's
    // state at that moment.
    return provideBoolean(provider);
  }

  public static BooleanFactory create(DefaultFeatureModule provider) {
    return new BooleanFactory(provider);
  }

  public static boolean provideBoolean(DefaultFeatureModule instance) {
    return instance.isEnabled();
  }
}
