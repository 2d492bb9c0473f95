/*
 * Produces the DialogFactory2 by resolving a FieldEncoder and passing it to
 * ActivityModule.provideNavigationController, which wraps it in a new WelteRenInteractor. The
 * static method can also be called directly when an encoder is already at hand.
 */
package app.di3;

import appsettings.FieldEncoder;

import dialogapi.DialogFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationControllerFactory implements Factory<DialogFactory2> {
  private final Provider<FieldEncoder> feedbackResolverProvider;

  private NavigationControllerFactory(Provider<FieldEncoder> feedbackResolverProvider) {
    this.feedbackResolverProvider = feedbackResolverProvider;
  }

  @Override
  public DialogFactory2 get() {
    // Each call resolves the encoder again and builds a fresh WelteRenInteractor.
    return provideNavigationController(feedbackResolverProvider.get());
  }

  public static NavigationControllerFactory create(
      Provider<FieldEncoder> feedbackResolverProvider) {
    return new NavigationControllerFactory(feedbackResolverProvider);
  }

  public static DialogFactory2 provideNavigationController(FieldEncoder feedbackResolver) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideNavigationController(feedbackResolver));
  }
}
