/*
 * Exposes a StringIdMapper from its provider as the TargetIdMapper interface, by way of
 * ActivityModule.provideCallback.
 */
package activitycomponent;

import app.dranebex.StringIdMapper;
import app.dranebex.TargetIdMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CallbackProvider implements Factory<TargetIdMapper> {
  private final ActivityModule module;

  /**
   * Read lazily, only when get runs.
   */
  private final Provider<StringIdMapper> callbackImplProvider;

  private CallbackProvider(ActivityModule module, Provider<StringIdMapper> callbackImplProvider) {
    this.module = module;
    this.callbackImplProvider = callbackImplProvider;
  }

  @Override
  public TargetIdMapper get() {
    // Pulls a value from the provider on each call and returns that same object, typed as the
    // interface.
    return provideCallback(module, callbackImplProvider.get());
  }

  public static CallbackProvider create(ActivityModule module,
      Provider<StringIdMapper> callbackImplProvider) {
    return new CallbackProvider(module, callbackImplProvider);
  }

  /**
   * Returns the given implementation unchanged, after it passes through Preconditions.checkNotNullFromProvides.
   */
  public static TargetIdMapper provideCallback(ActivityModule instance,
      StringIdMapper callbackImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(callbackImpl));
  }
}
