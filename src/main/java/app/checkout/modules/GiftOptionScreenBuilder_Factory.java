/*
 * Dagger Factory that builds a new GiftOptionScreenBuilder on every get call. Six of its seven
 * providers are resolved at that moment, so each builder gets the context, validators, settings,
 * layout provider, id generator and validator registry they return then. The submit button builder
 * provider is passed through as is, because the screen builder draws a fresh button builder from
 * it each time addSubmitButton runs. newInstance is the direct constructor call, and create wraps
 * the providers once for reuse.
 */
package app.checkout.modules;

import android.content.Context;

import checkout.modules.CheckoutSubmitButtonItem;
import com.evtetra.common.appsettings.SettingsRegistry;
import layout.LayoutProvider;
import core.IdGenerator;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class GiftOptionScreenBuilder_Factory implements Factory<GiftOptionScreenBuilder> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FormValidators> moduleProvider;

  private final javax.inject.Provider<SettingsRegistry> settingsProvider;

  private final javax.inject.Provider<LayoutProvider> checkoutProvider;

  private final javax.inject.Provider<IdGenerator> idProvider;

  private final javax.inject.Provider<ValidatorRegistry> validatorProvider;

  private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitProvider;

  /**
   * Stores the providers unchecked; none is asked for a value until get runs.
   */
  private GiftOptionScreenBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FormValidators> moduleProvider, javax.inject.Provider<SettingsRegistry> settingsProvider,
      javax.inject.Provider<LayoutProvider> checkoutProvider, javax.inject.Provider<IdGenerator> idProvider,
      javax.inject.Provider<ValidatorRegistry> validatorProvider,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    this.contextProvider = contextProvider;
    this.moduleProvider = moduleProvider;
    this.settingsProvider = settingsProvider;
    this.checkoutProvider = checkoutProvider;
    this.idProvider = idProvider;
    this.validatorProvider = validatorProvider;
    this.submitProvider = submitProvider;
  }

  public static GiftOptionScreenBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FormValidators> moduleProvider, javax.inject.Provider<SettingsRegistry> settingsProvider,
      javax.inject.Provider<LayoutProvider> checkoutProvider, javax.inject.Provider<IdGenerator> idProvider,
      javax.inject.Provider<ValidatorRegistry> validatorProvider,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    return new GiftOptionScreenBuilder_Factory(contextProvider, moduleProvider, settingsProvider, checkoutProvider, idProvider, validatorProvider, submitProvider);
  }

  public static GiftOptionScreenBuilder newInstance(Context context, FormValidators module,
      SettingsRegistry settings, LayoutProvider checkoutProvider, IdGenerator idGenerator,
      ValidatorRegistry validator, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitProvider) {
    return new GiftOptionScreenBuilder(context, module, settings, checkoutProvider, idGenerator, validator, submitProvider);
  }

  /**
   * A new builder per call gives each use its own empty module lists and sectionIds, since
   * GiftOptionScreenBuilder only ever appends to them.
   */
  @Override
  public GiftOptionScreenBuilder get() {
    return newInstance(contextProvider.get(), moduleProvider.get(), settingsProvider.get(), checkoutProvider.get(), idProvider.get(), validatorProvider.get(), submitProvider);
  }
}
