package activitycomponent;

import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.utils.converters.dimen.DimensionConverterImpl;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes DimensionConverterImpl through the DimensionConverter interface.
 */
public final class DimensionConverterProvider implements e_2<DimensionConverter> {
  private final ActivityModule module;

  private final j_2<DimensionConverterImpl> impl;

  private DimensionConverterProvider(ActivityModule module,
      j_2<DimensionConverterImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public DimensionConverter get() {
    return provideDimensionConverter(module, impl.get());
  }

  public static DimensionConverterProvider create(ActivityModule module,
      j_2<DimensionConverterImpl> impl) {
    return new DimensionConverterProvider(module, impl);
  }

  /**
   * Returns the given implementation unchanged, after it passes through i_2.d.
   */
  public static DimensionConverter provideDimensionConverter(ActivityModule instance,
      DimensionConverterImpl dimensionConverter) {
    return i_2.d(instance.provideDimensionConverter(dimensionConverter));
  }
}
