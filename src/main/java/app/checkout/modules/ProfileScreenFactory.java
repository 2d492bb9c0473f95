package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import providers.LayoutProvider;
import core.AppConfiguration;
import core.IdGenerator;
import di.BindingProvider;
import di.Factory;

public final class ProfileScreenFactory implements Factory<CustomerInfoFormBuilder> {
  private final BindingProvider<Context> contextProvider;

  private final BindingProvider<Storage<UserDataBO>> storageProvider;

  private final BindingProvider<ValidatorRegistry> validatorProvider;

  private final BindingProvider<LayoutProvider> settingsProvider;

  private final BindingProvider<IdGenerator> repositoryProvider;

  private final BindingProvider<AppConfiguration> pricingProvider;

  private ProfileScreenFactory(BindingProvider<Context> contextProvider,
      BindingProvider<Storage<UserDataBO>> storageProvider,
      BindingProvider<ValidatorRegistry> validatorProvider,
      BindingProvider<LayoutProvider> settingsProvider, BindingProvider<IdGenerator> repositoryProvider,
      BindingProvider<AppConfiguration> pricingProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.validatorProvider = validatorProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.pricingProvider = pricingProvider;
  }

  public static ProfileScreenFactory create(BindingProvider<Context> contextProvider,
      BindingProvider<Storage<UserDataBO>> storageProvider,
      BindingProvider<ValidatorRegistry> validatorProvider,
      BindingProvider<LayoutProvider> settingsProvider, BindingProvider<IdGenerator> repositoryProvider,
      BindingProvider<AppConfiguration> pricingProvider) {
    return new ProfileScreenFactory(contextProvider, storageProvider, validatorProvider, settingsProvider, repositoryProvider, pricingProvider);
  }

  public static CustomerInfoFormBuilder newInstance(Context context,
      Storage<UserDataBO> storage, ValidatorRegistry validator,
      LayoutProvider settingsProvider, IdGenerator repository, AppConfiguration pricing) {
    return new CustomerInfoFormBuilder(context, storage, validator, settingsProvider, repository, pricing);
  }

  @Override
  public CustomerInfoFormBuilder get() {
    return newInstance(contextProvider.get(), storageProvider.get(), validatorProvider.get(), settingsProvider.get(), repositoryProvider.get(), pricingProvider.get());
  }
}
