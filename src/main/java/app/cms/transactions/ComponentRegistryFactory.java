package app.cms.transactions;

import app.module.ItemComparator;

import yq0.e_2;
import yq0.j_2;

import java.util.Map;

/**
 * The rule map is resolved on every get(), and each call builds a new registry.
 */
public final class ComponentRegistryFactory implements e_2<ComponentRegistryImpl> {
  private final j_2<Map<String, ItemComparator>> mapProvider;

  private ComponentRegistryFactory(j_2<Map<String, ItemComparator>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override public ComponentRegistryImpl get() {
    return newInstance(mapProvider.get());
  }

  public static ComponentRegistryFactory create(
      j_2<Map<String, ItemComparator>> mapProvider) {
    return new ComponentRegistryFactory(mapProvider);
  }

  public static ComponentRegistryImpl newInstance(Map<String, ItemComparator> map) {
    return new ComponentRegistryImpl(map);
  }
}
