/*
 * Dagger Factory that makes a new CustomerInfoFormBuilder on each get call. It resolves all six
 * providers at that moment and passes the values in constructor order: context, user data storage,
 * validator registry, layout provider, id generator and app configuration. create wraps the
 * providers once for reuse, and newInstance builds directly from ready values without any
 * provider.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import layout.LayoutProvider;
import config.AppConfiguration;
import core.IdGenerator;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ProfileScreenFactory implements Factory<CustomerInfoFormBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage<UserDataBO>> storageProvider;

  private final Provider<ValidatorRegistry> validatorProvider;

  private final Provider<LayoutProvider> settingsProvider;

  private final Provider<IdGenerator> repositoryProvider;

  private final Provider<AppConfiguration> pricingProvider;

  /**
   * Providers are stored unchecked; a null one throws NullPointerException only when get
   * dereferences it.
   */
  private ProfileScreenFactory(Provider<Context> contextProvider,
      Provider<Storage<UserDataBO>> storageProvider,
      Provider<ValidatorRegistry> validatorProvider,
      Provider<LayoutProvider> settingsProvider, Provider<IdGenerator> repositoryProvider,
      Provider<AppConfiguration> pricingProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.validatorProvider = validatorProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.pricingProvider = pricingProvider;
  }

  public static ProfileScreenFactory create(Provider<Context> contextProvider,
      Provider<Storage<UserDataBO>> storageProvider,
      Provider<ValidatorRegistry> validatorProvider,
      Provider<LayoutProvider> settingsProvider, Provider<IdGenerator> repositoryProvider,
      Provider<AppConfiguration> pricingProvider) {
    return new ProfileScreenFactory(contextProvider, storageProvider, validatorProvider, settingsProvider, repositoryProvider, pricingProvider);
  }

  public static CustomerInfoFormBuilder newInstance(Context context,
      Storage<UserDataBO> storage, ValidatorRegistry validator,
      LayoutProvider settingsProvider, IdGenerator repository, AppConfiguration pricing) {
    return new CustomerInfoFormBuilder(context, storage, validator, settingsProvider, repository, pricing);
  }

  /**
   * Unlike the gift option and cart factories, no provider is passed through here. Every
   * dependency is fixed when the builder is made.
   */
  @Override
  public CustomerInfoFormBuilder get() {
    return newInstance(contextProvider.get(), storageProvider.get(), validatorProvider.get(), settingsProvider.get(), repositoryProvider.get(), pricingProvider.get());
  }
}
