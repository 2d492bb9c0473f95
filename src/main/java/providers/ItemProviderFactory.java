package providers;

import app.checkout.modules.YourInformationDataSource;

import app.checkout.di.ModuleRestorer;

import app.checkout.modules.RegistrationFormBuilder;
import app.checkout.modules.YourInformationModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemProviderFactory implements Factory<YourInformationDataSource> {
  private final Provider<RegistrationFormBuilder> itemProvider;

  private final Provider<ModuleRestorer<YourInformationModule>> serviceProvider;

  private ItemProviderFactory(Provider<RegistrationFormBuilder> itemProvider, Provider<ModuleRestorer<YourInformationModule>> serviceProvider) {
    this.itemProvider = itemProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YourInformationDataSource get() {
    return newInstance(itemProvider, serviceProvider.get());
  }

  public static ItemProviderFactory create(Provider<RegistrationFormBuilder> itemProvider, Provider<ModuleRestorer<YourInformationModule>> serviceProvider) {
    return new ItemProviderFactory(itemProvider, serviceProvider);
  }

  public static YourInformationDataSource newInstance(javax.inject.Provider<RegistrationFormBuilder> registrationFormBuilderProvider, ModuleRestorer<YourInformationModule> moduleRestorer) {
    return new YourInformationDataSource(registrationFormBuilderProvider, moduleRestorer);
  }
}
