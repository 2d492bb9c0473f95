package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RecentlyOnAirMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter from a RecentlyOnAirMapper via provideBrandItem.
 * ResolverBindingFactory takes the same mapper type but calls provideDividerItem.
 */
public final class StoreBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<RecentlyOnAirMapper> argumentProvider;

  private StoreBindingFactory(HomepageModule component,
      j_2<RecentlyOnAirMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static StoreBindingFactory create(HomepageModule component,
      j_2<RecentlyOnAirMapper> argumentProvider) {
    return new StoreBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The value from provideBrandItem passes through i_2.d before
   * it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RecentlyOnAirMapper recentlyOnAirMapper) {
    return i_2.d(component.provideBrandItem(recentlyOnAirMapper));
  }

  /**
   * Pulls the mapper from the provider on every call.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
