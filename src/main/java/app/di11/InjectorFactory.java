/*
 * Dagger factory that builds the ExtensionRegistry from two injected maps: instances keyed by
 * class, and ExtensionRegistry builders keyed by class. Each get takes both maps from their
 * providers and passes them to FieldEncoder's static createInjector.
 */
package app.di11;

import app.module.ExtensionRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class InjectorFactory implements Factory<ExtensionRegistry> {
  private final Provider<Map<Class<?>, Object>> bindingsProvider;

  private final Provider<Map<Class<?>, ExtensionRegistry.Builder>> adapterFactoriesProvider;

  private InjectorFactory(
      Provider<Map<Class<?>, Object>> bindingsProvider,
      Provider<Map<Class<?>, ExtensionRegistry.Builder>> adapterFactoriesProvider) {
    this.bindingsProvider = bindingsProvider;
    this.adapterFactoriesProvider = adapterFactoriesProvider;
  }

  public static InjectorFactory create(
      Provider<Map<Class<?>, Object>> bindingsProvider,
      Provider<Map<Class<?>, ExtensionRegistry.Builder>> adapterFactoriesProvider) {
    return new InjectorFactory(bindingsProvider, adapterFactoriesProvider);
  }

  public static ExtensionRegistry provideInjector(
      Map<Class<?>, Object> bindings,
      Map<Class<?>, ExtensionRegistry.Builder> adapterFactories) {
    // If createInjector returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(FieldEncoder.createInjector(bindings, adapterFactories));
  }

  @Override
  public ExtensionRegistry get() {
    // Nothing is cached here: every call resolves both maps and calls createInjector again.
    return provideInjector(bindingsProvider.get(), adapterFactoriesProvider.get());
  }
}
