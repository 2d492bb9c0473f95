package activitycomponent;

import app.dranebex.StringIdMapper;
import app.dranebex.TargetIdMapper;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes a StringIdMapper as the TargetIdMapper interface.
 */
public final class CallbackProvider implements e_2<TargetIdMapper> {
  private final ActivityModule module;

  private final j_2<StringIdMapper> callbackImplProvider;

  private CallbackProvider(ActivityModule module, j_2<StringIdMapper> callbackImplProvider) {
    this.module = module;
    this.callbackImplProvider = callbackImplProvider;
  }

  @Override
  public TargetIdMapper get() {
    return provideCallback(module, callbackImplProvider.get());
  }

  public static CallbackProvider create(ActivityModule module,
      j_2<StringIdMapper> callbackImplProvider) {
    return new CallbackProvider(module, callbackImplProvider);
  }

  /**
   * Returns the given implementation unchanged, after it passes through i_2.d.
   */
  public static TargetIdMapper provideCallback(ActivityModule instance,
      StringIdMapper callbackImpl) {
    return i_2.d(instance.provideCallback(callbackImpl));
  }
}
