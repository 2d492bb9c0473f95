/*
 * Binds the DimensionConverter interface to whatever ActivityModule2.provideDimensionConverter
 * returns when given a DimensionConverterImpl. The module instance is fixed at create time, while
 * the implementation is fetched through its provider on each get(), so the module decides what
 * object is actually returned.
 */
package app.di;

import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.utils.converters.dimen.DimensionConverterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DimensionConverterFactory implements Factory<DimensionConverter> {
  private final ActivityModule2 component;

  private final Provider<DimensionConverterImpl> implProvider;

  private DimensionConverterFactory(ActivityModule2 component,
      Provider<DimensionConverterImpl> implProvider) {
    this.component = component;
    this.implProvider = implProvider;
  }

  public static DimensionConverterFactory create(ActivityModule2 component,
      Provider<DimensionConverterImpl> implProvider) {
    return new DimensionConverterFactory(component, implProvider);
  }

  public static DimensionConverter provideDimensionConverter(ActivityModule2 instance,
      DimensionConverterImpl impl) {
    // A null return from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDimensionConverter(impl));
  }

  @Override
  public DimensionConverter get() {
    return provideDimensionConverter(component, implProvider.get());
  }
}
