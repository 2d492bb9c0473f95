/*
 * Dagger factory producing a GroupModuleConverter from a provider of a map that links string keys
 * to ComponentConverter providers. create only stores the map provider; each get fetches the
 * current map and hands it to newInstance, which calls the converter constructor, so no converter
 * is cached and each get returns a new one.
 */
package app.di.providers;

import app.mapper.GroupModuleConverter;
import java.util.Map;

import app.homepage.converters.ComponentConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionsMapFactory implements Factory<GroupModuleConverter> {
  private final Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers;

  private ActionsMapFactory(Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers
  ) {
    this.providers = providers;
  }

  @Override
  public GroupModuleConverter get() {
    return newInstance(providers.get());
  }

  public static ActionsMapFactory create(Provider<Map<String, javax.inject.Provider<ComponentConverter<?, ?>>>> providers) {
    return new ActionsMapFactory(providers);
  }

  /**
   * Proxies {@link GroupModuleConverter#GroupModuleConverter}.
   */
  public static GroupModuleConverter newInstance(Map<String, javax.inject.Provider<ComponentConverter<?, ?>>> providers) {
    return new GroupModuleConverter(providers);
  }
}
