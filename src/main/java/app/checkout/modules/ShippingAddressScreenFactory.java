/*
 * Produces a new PhoneFormBuilder on each get(), using five injected providers. Four of them are
 * resolved on every call, while the submit button provider is passed through unresolved.
 */
package app.checkout.modules;

import android.content.Context;

import checkout.modules.CheckoutSubmitButtonItem;

/**
 * Factory for PhoneFormBuilder; the submit button builder is passed as a provider, not a
 * resolved instance.
 */
public final class ShippingAddressScreenFactory implements dagger.internal.Factory<PhoneFormBuilder> {
  /**
   * All five fields are final and set only by the private constructor, which is reached through
   * create().
   */
  private final dagger.internal.Provider<config.AppConfiguration> configProvider;

  private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider;

  private final dagger.internal.Provider<ValidatorRegistry> routerProvider;

  private final dagger.internal.Provider<layout.LayoutProvider> analyticsProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  /**
   * Private, so the only way to obtain this factory is the static create() method.
   */
  private ShippingAddressScreenFactory(dagger.internal.Provider<config.AppConfiguration> configProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider,
      dagger.internal.Provider<ValidatorRegistry> routerProvider,
      dagger.internal.Provider<layout.LayoutProvider> analyticsProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.submitButtonProvider = submitButtonProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Only forwards its arguments; the factory resolves nothing until get() is called.
   */
  public static ShippingAddressScreenFactory create(
      dagger.internal.Provider<config.AppConfiguration> configProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider,
      dagger.internal.Provider<ValidatorRegistry> routerProvider,
      dagger.internal.Provider<layout.LayoutProvider> analyticsProvider,
      dagger.internal.Provider<Context> contextProvider) {
    return new ShippingAddressScreenFactory(configProvider, submitButtonProvider, routerProvider, analyticsProvider, contextProvider);
  }

  /**
   * submitButton stays a javax.inject.Provider so PhoneFormBuilder can obtain a fresh builder
   * each time it needs one rather than sharing a single builder.
   */
  public static PhoneFormBuilder newInstance(config.AppConfiguration configuration,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButton, ValidatorRegistry router,
      layout.LayoutProvider presenterDataSource, Context context) {
    // The arguments go to the PhoneFormBuilder constructor in the same order as this method's
    // parameters.
    return new PhoneFormBuilder(configuration, submitButton, router, presenterDataSource, context);
  }

  @Override
  public PhoneFormBuilder get() {
    // The configuration, validator registry, layout provider and context are resolved on every
    // call, in that order. The submit button provider is passed in as is, which type-checks
    // because Dagger's internal Provider extends javax.inject.Provider.
    return newInstance(configProvider.get(), submitButtonProvider, routerProvider.get(), analyticsProvider.get(), contextProvider.get());
  }
}
