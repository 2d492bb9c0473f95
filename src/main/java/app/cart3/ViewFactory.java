/*
 * Builds PersonalizationNavigator instances for dependency injection from providers of Navigator2,
 * TemplateFormatter and Context. create only stores the providers. Each get reads all three once
 * and passes them to provide, so every call returns a new navigator.
 */
package app.cart3;

import android.content.Context;

import navigation.Navigator2;

import app.checkout5.TemplateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewFactory implements Factory<PersonalizationNavigator> {
  private final Provider<Navigator2> clientProvider;

  private final Provider<TemplateFormatter> builderProvider;

  private final Provider<Context> contextProvider;

  private ViewFactory(Provider<Navigator2> clientProvider,
      Provider<TemplateFormatter> builderProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  public static ViewFactory create(Provider<Navigator2> clientProvider,
      Provider<TemplateFormatter> builderProvider, Provider<Context> contextProvider) {
    return new ViewFactory(clientProvider, builderProvider, contextProvider);
  }

  /**
   * Called with values already in hand, in constructor order: navigator, template formatter,
   * context.
   */
  public static PersonalizationNavigator provide(Navigator2 client,
      TemplateFormatter builder, Context context) {
    return new PersonalizationNavigator(client, builder, context);
  }

  @Override
  public PersonalizationNavigator get() {
    return provide(clientProvider.get(), builderProvider.get(), contextProvider.get());
  }
}
