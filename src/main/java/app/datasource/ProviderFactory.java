/*
 * Dagger factory that builds a DataSourceFactoryImpl from a ModuleListBuilder provider. The create
 * method stores the provider, and get passes that provider itself to newInstance rather than a
 * resolved ModuleListBuilder.
 */
package app.datasource;

import app.checkout.modules.ModuleListBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory<DataSourceFactoryImpl> {
  private final Provider<ModuleListBuilder> moduleListBuilderProvider;

  private ProviderFactory(Provider<ModuleListBuilder> moduleListBuilderProvider) {
    this.moduleListBuilderProvider = moduleListBuilderProvider;
  }

  @Override
  public DataSourceFactoryImpl get() {
    // Each call builds a new DataSourceFactoryImpl, and all of them share the one stored provider.
    return newInstance(moduleListBuilderProvider);
  }

  public static ProviderFactory create(
      Provider<ModuleListBuilder> moduleListBuilderProvider) {
    return new ProviderFactory(moduleListBuilderProvider);
  }

  public static DataSourceFactoryImpl newInstance(
      javax.inject.Provider<ModuleListBuilder> moduleListBuilderProvider) {
    return new DataSourceFactoryImpl(moduleListBuilderProvider);
  }
}
