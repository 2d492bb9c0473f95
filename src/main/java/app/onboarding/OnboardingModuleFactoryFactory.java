/*
 * Dagger factory for OnboardingModuleFactory that passes the view and presenter providers on
 * unresolved, so the module factory calls them on every bind rather than holding one pair.
 */
package app.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModuleFactoryFactory implements Factory<OnboardingModuleFactory> {
  private final Provider<OnboardingViewImpl> viewProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private OnboardingModuleFactoryFactory(Provider<OnboardingViewImpl> viewProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static OnboardingModuleFactoryFactory create(
      Provider<OnboardingViewImpl> viewProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingModuleFactoryFactory(viewProvider, presenterProvider);
  }

  public static OnboardingModuleFactory newInstance(
      javax.inject.Provider<OnboardingViewImpl> viewProvider,
      javax.inject.Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingModuleFactory(viewProvider, presenterProvider);
  }

  @Override
  public OnboardingModuleFactory get() {
    // Nothing is resolved here, so building this factory creates no view or presenter.
    return newInstance(viewProvider, presenterProvider);
  }
}
