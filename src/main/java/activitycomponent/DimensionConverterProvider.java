/*
 * Exposes a DimensionConverterImpl from its provider as the DimensionConverter interface, through
 * ActivityModule.provideDimensionConverter.
 */
package activitycomponent;

import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.utils.converters.dimen.DimensionConverterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DimensionConverterProvider implements Factory<DimensionConverter> {
  private final ActivityModule module;

  /**
   * Not asked for a value until get runs.
   */
  private final Provider<DimensionConverterImpl> impl;

  private DimensionConverterProvider(ActivityModule module,
      Provider<DimensionConverterImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public DimensionConverter get() {
    // The module returns the same object it is given, so the result is whatever instance the
    // provider yields, typed as the interface.
    return provideDimensionConverter(module, impl.get());
  }

  public static DimensionConverterProvider create(ActivityModule module,
      Provider<DimensionConverterImpl> impl) {
    return new DimensionConverterProvider(module, impl);
  }

  /**
   * Returns the given implementation unchanged, after it passes through Preconditions.checkNotNullFromProvides.
   */
  public static DimensionConverter provideDimensionConverter(ActivityModule instance,
      DimensionConverterImpl dimensionConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDimensionConverter(dimensionConverter));
  }
}
