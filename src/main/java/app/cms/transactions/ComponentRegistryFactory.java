/*
 * Injection factory for ComponentRegistryImpl, built from a provider of the comparator map keyed
 * by module type. create stores the provider, and get asks it for the map on every call.
 * newInstance passes the map on to the package-private constructor, which it can reach from the
 * same package.
 */
package app.cms.transactions;

import app.module.ItemComparator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ComponentRegistryFactory implements Factory<ComponentRegistryImpl> {
  private final Provider<Map<String, ItemComparator>> mapProvider;

  private ComponentRegistryFactory(Provider<Map<String, ItemComparator>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override public ComponentRegistryImpl get() {
    return newInstance(mapProvider.get());
  }

  public static ComponentRegistryFactory create(
      Provider<Map<String, ItemComparator>> mapProvider) {
    return new ComponentRegistryFactory(mapProvider);
  }

  public static ComponentRegistryImpl newInstance(Map<String, ItemComparator> map) {
    return new ComponentRegistryImpl(map);
  }
}
