/*
 * Builds a GroupModuleConverter for Dagger from a provider of a string-keyed map of
 * ComponentConverter providers. Construction goes through create, which just keeps that provider;
 * every get resolves the map and passes it through newInstance to the converter constructor, so
 * each call yields a fresh GroupModuleConverter and nothing is held between calls.
 */
package app.di.providers;

import app.mapper.GroupModuleConverter;

import java.util.Map;

import app.homepage.converters.ComponentConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvidersMapFactory implements Factory<GroupModuleConverter> {
  private final Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers;

  private ProvidersMapFactory(Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers
  ) {
    this.providers = providers;
  }

  @Override
  public GroupModuleConverter get() {
    return newInstance(providers.get());
  }

  public static ProvidersMapFactory create(Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers) {
    return new ProvidersMapFactory(providers);
  }

  /**
   * Proxies {@link GroupModuleConverter#GroupModuleConverter}.
   */
  public static GroupModuleConverter newInstance(Map<String, javax.inject.Provider<ComponentConverter<?, ?>>> providers) {
    return new GroupModuleConverter(providers);
  }
}
