/*
 * Supplies a ModuleConverter for Dagger by feeding a RecentlyOnAirMapper to
 * HomepageModule.provideDividerItem. The factory stores the module and the mapper provider. get
 * resolves the mapper lazily and delegates to the static provide.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RecentlyOnAirMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ResolverBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  /**
   * StoreBindingFactory takes the same mapper type but calls provideBrandItem, so these two
   * converters are told apart by module method, not by input type.
   */
  private final Provider<RecentlyOnAirMapper> argumentProvider;

  private ResolverBindingFactory(HomepageModule component,
      Provider<RecentlyOnAirMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ResolverBindingFactory create(HomepageModule component,
      Provider<RecentlyOnAirMapper> argumentProvider) {
    return new ResolverBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The value from provideDividerItem passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RecentlyOnAirMapper recentlyOnAirMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideDividerItem(recentlyOnAirMapper));
  }

  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
