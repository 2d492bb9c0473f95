/*
 * Turns a WelteRenInteractor from a provider into a TargetInteractorBase through
 * ActivityModule.provideTargetInteractor, which returns the same object under the base type.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import qc0.WelteRenInteractor;
import qc0.TargetInteractorBase;

/**
 * Factory for TargetInteractorBase. Each get() asks the provider for an WelteRenInteractor.
 */
public final class TargetInteractorFactory implements Factory<TargetInteractorBase> {
  private final ActivityModule module;

  private final Provider<WelteRenInteractor> provider;

  private TargetInteractorFactory(ActivityModule module, Provider<WelteRenInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TargetInteractorBase get() {
    return proxyProvide(module, provider.get());
  }

  /**
   * The private constructor makes this the only way to build an instance; the module and provider
   * are stored, not called, until get runs.
   */
  public static TargetInteractorFactory create(
      ActivityModule module, Provider<WelteRenInteractor> provider) {
    return new TargetInteractorFactory(module, provider);
  }

  public static TargetInteractorBase proxyProvide(
      ActivityModule instance, WelteRenInteractor target) {
    // The module method passes its argument straight back, so a null WelteRenInteractor from the
    // provider ends here as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTargetInteractor(target));
  }
}
