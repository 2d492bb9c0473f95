/*
 * Dagger factory for YourInformationDataSourceProvider. Each get resolves the ModuleRestorer
 * provider but passes the RegistrationFormBuilder provider through unresolved, and newInstance
 * builds a new object from the pair.
 */
package providers;

import app.checkout.modules.YourInformationDataSource;

import app.checkout.di.ModuleRestorer;

import app.checkout.modules.RegistrationFormBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemProviderFactory implements Factory<YourInformationDataSourceProvider> {
  private final Provider<RegistrationFormBuilder> itemProvider;

  private final Provider<ModuleRestorer<YourInformationDataSource>> serviceProvider;

  private ItemProviderFactory(Provider<RegistrationFormBuilder> itemProvider, Provider<ModuleRestorer<YourInformationDataSource>> serviceProvider) {
    this.itemProvider = itemProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YourInformationDataSourceProvider get() {
    // itemProvider goes in as a provider, so the created object can obtain RegistrationFormBuilder
    // instances itself whenever it calls it. The restorer, by contrast, is resolved once per get.
    return newInstance(itemProvider, serviceProvider.get());
  }

  public static ItemProviderFactory create(Provider<RegistrationFormBuilder> itemProvider, Provider<ModuleRestorer<YourInformationDataSource>> serviceProvider) {
    return new ItemProviderFactory(itemProvider, serviceProvider);
  }

  /**
   * Declared with javax.inject.Provider, so any provider of that type can be passed in, not only
   * Dagger's internal one.
   */
  public static YourInformationDataSourceProvider newInstance(javax.inject.Provider<RegistrationFormBuilder> registrationFormBuilderProvider, ModuleRestorer<YourInformationDataSource> moduleRestorer) {
    return new YourInformationDataSourceProvider(registrationFormBuilderProvider, moduleRestorer);
  }
}
