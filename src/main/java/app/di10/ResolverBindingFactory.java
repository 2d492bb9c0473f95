package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RecentlyOnAirMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter from a RecentlyOnAirMapper via provideDividerItem.
 * StoreBindingFactory takes the same mapper type but calls provideBrandItem, so the two must not
 * be swapped.
 */
public final class ResolverBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<RecentlyOnAirMapper> argumentProvider;

  private ResolverBindingFactory(HomepageModule component,
      j_2<RecentlyOnAirMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ResolverBindingFactory create(HomepageModule component,
      j_2<RecentlyOnAirMapper> argumentProvider) {
    return new ResolverBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The value from provideDividerItem passes through i_2.d
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RecentlyOnAirMapper recentlyOnAirMapper) {
    return i_2.d(component.provideDividerItem(recentlyOnAirMapper));
  }

  /**
   * Pulls the mapper from the provider on every call, then builds the converter.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
