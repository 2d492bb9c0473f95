/*
 * Dagger factory for OnboardingPresenter. create() only stores four providers, and each get()
 * resolves all of them and calls the constructor through newInstance. The presenter's view, screen
 * and navigator stay null here; module binding and onAttach fill them in.
 */
package app.onboarding;

import app.callbacks.ViewCallback;
import navigation.NavigationModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingPreferences> preferencesProvider;

  private final Provider<ViewCallback> eventBusProvider;

  private final Provider<NavigationModel> eventProvider;

  private final Provider<OnboardingState> stateProvider;

  private OnboardingPresenterFactory(Provider<OnboardingPreferences> preferencesProvider,
      Provider<ViewCallback> eventBusProvider,
      Provider<NavigationModel> eventProvider, Provider<OnboardingState> stateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventProvider = eventProvider;
    this.stateProvider = stateProvider;
  }

  public static OnboardingPresenterFactory create(
      Provider<OnboardingPreferences> preferencesProvider,
      Provider<ViewCallback> eventBusProvider,
      Provider<NavigationModel> eventProvider,
      Provider<OnboardingState> stateProvider) {
    return new OnboardingPresenterFactory(preferencesProvider, eventBusProvider, eventProvider, stateProvider);
  }

  public static OnboardingPresenter newInstance(OnboardingPreferences preferences,
      ViewCallback eventBus, NavigationModel event, OnboardingState state) {
    return new OnboardingPresenter(preferences, eventBus, event, state);
  }

  @Override
  public OnboardingPresenter get() {
    // Whether presenters share one OnboardingState depends on how stateProvider is scoped, not on
    // this call.
    return newInstance(preferencesProvider.get(), eventBusProvider.get(), eventProvider.get(), stateProvider.get());
  }
}
