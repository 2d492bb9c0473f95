package app.checkout.modules;

import android.content.Context;

import checkout.modules.CheckoutSubmitButtonItem;
import com.evtetra.common.appsettings.SettingsRegistry;
import providers.CheckoutProvider;
import core.IdGenerator;
import di.BindingProvider;
import di.Factory;
import inject.Provider;

/**
 * Creates a new GiftOptionScreenBuilder on every get(), so builder state such as module lists is
 * never shared between screens.
 */
public final class GiftOptionScreenBuilder_Factory implements Factory<GiftOptionScreenBuilder> {
  private final BindingProvider<Context> contextProvider;

  private final BindingProvider<FormValidators> moduleProvider;

  private final BindingProvider<SettingsRegistry> settingsProvider;

  private final BindingProvider<CheckoutProvider> checkoutProvider;

  private final BindingProvider<IdGenerator> idProvider;

  private final BindingProvider<ValidatorRegistry> validatorProvider;

  private final BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider;

  private GiftOptionScreenBuilder_Factory(BindingProvider<Context> contextProvider,
      BindingProvider<FormValidators> moduleProvider, BindingProvider<SettingsRegistry> settingsProvider,
      BindingProvider<CheckoutProvider> checkoutProvider, BindingProvider<IdGenerator> idProvider,
      BindingProvider<ValidatorRegistry> validatorProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    this.contextProvider = contextProvider;
    this.moduleProvider = moduleProvider;
    this.settingsProvider = settingsProvider;
    this.checkoutProvider = checkoutProvider;
    this.idProvider = idProvider;
    this.validatorProvider = validatorProvider;
    this.submitProvider = submitProvider;
  }

  public static GiftOptionScreenBuilder_Factory create(BindingProvider<Context> contextProvider,
      BindingProvider<FormValidators> moduleProvider, BindingProvider<SettingsRegistry> settingsProvider,
      BindingProvider<CheckoutProvider> checkoutProvider, BindingProvider<IdGenerator> idProvider,
      BindingProvider<ValidatorRegistry> validatorProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    return new GiftOptionScreenBuilder_Factory(contextProvider, moduleProvider, settingsProvider, checkoutProvider, idProvider, validatorProvider, submitProvider);
  }

  public static GiftOptionScreenBuilder newInstance(Context context, FormValidators module,
      SettingsRegistry settings, CheckoutProvider checkoutProvider, IdGenerator idGenerator,
      ValidatorRegistry validator, Provider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    // Parameter order must match the GiftOptionScreenBuilder constructor exactly.
    return new GiftOptionScreenBuilder(context, module, settings, checkoutProvider, idGenerator, validator, submitProvider);
  }

  @Override
  public GiftOptionScreenBuilder get() {
    // The submit builder provider is handed over itself, letting addSubmitButton fetch a new
    // builder on each call.
    return newInstance(contextProvider.get(), moduleProvider.get(), settingsProvider.get(), checkoutProvider.get(), idProvider.get(), validatorProvider.get(), submitProvider);
  }
}
