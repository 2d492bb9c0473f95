/*
 * Factory wiring a WelteRenExperienceInteractor and an MboxClient into WelteRenNavMore. create
 * holds the two providers, and get() resolves them in that order and passes them to newInstance,
 * which calls the two-argument constructor directly.
 */
package app.target;

import abtest.MboxClient;
import app.adobe.prefetch.WelteRenExperienceInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new WelteRenNavMore from the current provider values; nothing is cached.
 */
public final class ProviderFactory implements Factory<WelteRenNavMore> {
  /**
   * Resolved first in get(), and its value becomes the constructor's first argument.
   */
  private final Provider<WelteRenExperienceInteractor> configProvider;
  /**
   * This provider supplies the MboxClient. configProvider supplies the
   * WelteRenExperienceInteractor.
   */
  private final Provider<MboxClient> clockProvider;

  private ProviderFactory(
          Provider<WelteRenExperienceInteractor> configProvider,
          Provider<MboxClient> clockProvider) {
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static ProviderFactory create(
          Provider<WelteRenExperienceInteractor> configProvider,
          Provider<MboxClient> clockProvider) {
    return new ProviderFactory(configProvider, clockProvider);
  }

  /**
   * Skips the providers, for callers that already hold both objects; arguments must stay in the
   * WelteRenNavMore constructor's order.
   */
  public static WelteRenNavMore newInstance(
          WelteRenExperienceInteractor config, MboxClient clock) {
    return new WelteRenNavMore(config, clock);
  }

  @Override
  public WelteRenNavMore get() {
    return newInstance(
            configProvider.get(),
            clockProvider.get());
  }
}
