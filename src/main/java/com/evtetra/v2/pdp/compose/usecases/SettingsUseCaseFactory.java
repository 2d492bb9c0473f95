/*
 * Supplies ProductProtectionPlanNavigator instances for Dagger from three providers, resolved
 * together on each get() call and passed in order to newInstance. They supply the
 * SettingsRegistry, the ProductNavigator held as dependencyProvider and the ProductDetailArguments
 * held as transactionProvider.
 */
package com.evtetra.v2.pdp.compose.usecases;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.productdetail2.ProductDetailArguments;

import productnavigation.ProductNavigator;

public final class SettingsUseCaseFactory implements Factory<ProductProtectionPlanNavigator> {
  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private final Provider<ProductNavigator> dependencyProvider;

  /**
   * Because ProductDetailArguments comes from a provider, each navigator receives whatever
   * arguments that provider yields at the moment get() runs, not when the factory was created.
   */
  private final Provider<ProductDetailArguments> transactionProvider;

  private SettingsUseCaseFactory(Provider<SettingsRegistry> settingsRegistryProvider,
      Provider<ProductNavigator> dependencyProvider,
      Provider<ProductDetailArguments> transactionProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.dependencyProvider = dependencyProvider;
    this.transactionProvider = transactionProvider;
  }

  public static SettingsUseCaseFactory create(Provider<SettingsRegistry> settingsRegistryProvider,
      Provider<ProductNavigator> dependencyProvider,
      Provider<ProductDetailArguments> transactionProvider) {
    return new SettingsUseCaseFactory(settingsRegistryProvider, dependencyProvider, transactionProvider);
  }

  /**
   * The three parameters have distinct types, so a reordered call fails to compile rather than
   * mixing values.
   */
  public static ProductProtectionPlanNavigator newInstance(SettingsRegistry settingsRegistry,
      ProductNavigator dependency, ProductDetailArguments transaction) {
    return new ProductProtectionPlanNavigator(settingsRegistry, dependency, transaction);
  }

  @Override
  public ProductProtectionPlanNavigator get() {
    return newInstance(settingsRegistryProvider.get(), dependencyProvider.get(), transactionProvider.get());
  }
}
