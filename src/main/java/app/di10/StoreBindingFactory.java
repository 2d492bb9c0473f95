/*
 * Supplies a ModuleConverter for Dagger by feeding a RecentlyOnAirMapper to
 * HomepageModule.provideBrandItem. create captures the module and the mapper provider. get
 * resolves the mapper lazily before calling the static provide.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RecentlyOnAirMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoreBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  /**
   * ResolverBindingFactory consumes the same mapper type through provideDividerItem, so the module
   * method, not the input, separates the two bindings.
   */
  private final Provider<RecentlyOnAirMapper> argumentProvider;

  private StoreBindingFactory(HomepageModule component,
      Provider<RecentlyOnAirMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static StoreBindingFactory create(HomepageModule component,
      Provider<RecentlyOnAirMapper> argumentProvider) {
    return new StoreBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The value from provideBrandItem passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RecentlyOnAirMapper recentlyOnAirMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideBrandItem(recentlyOnAirMapper));
  }

  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
