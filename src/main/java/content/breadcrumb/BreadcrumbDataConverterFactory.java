/*
 * Builds BreadcrumbDataConverter instances from a module filter and two string converters, one for
 * components and one for modules. create stores the three providers, and get resolves them on each
 * call and passes them to newInstance. newInstance calls the package-private converter
 * constructor, so this factory has to stay in the converter's package.
 */
package content.breadcrumb;

import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.utils.converters.Converter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreadcrumbDataConverterFactory implements Factory<BreadcrumbDataConverter> {
  private final Provider<ModuleFilter> pageHeaderCheckerProvider;

  private final Provider<Converter<Component, String>> componentConverterProvider;

  private final Provider<Converter<Module, String>> moduleConverterProvider;

  private BreadcrumbDataConverterFactory(
      Provider<ModuleFilter> pageHeaderCheckerProvider,
      Provider<Converter<Component, String>> componentConverterProvider,
      Provider<Converter<Module, String>> moduleConverterProvider) {
    this.pageHeaderCheckerProvider = pageHeaderCheckerProvider;
    this.componentConverterProvider = componentConverterProvider;
    this.moduleConverterProvider = moduleConverterProvider;
  }

  @Override
  public BreadcrumbDataConverter get() {
    // A new converter is built on every call, and the providers are asked in this order: filter,
    // component converter, module converter.
    return
        newInstance(
            pageHeaderCheckerProvider.get(), componentConverterProvider.get(), moduleConverterProvider.get());
  }

  public static BreadcrumbDataConverterFactory create(
      Provider<ModuleFilter> pageHeaderCheckerProvider,
      Provider<Converter<Component, String>> componentConverterProvider,
      Provider<Converter<Module, String>> moduleConverterProvider) {
    return new BreadcrumbDataConverterFactory(
        pageHeaderCheckerProvider, componentConverterProvider, moduleConverterProvider);
  }

  /**
   * Also usable on its own, bypassing the providers, when the three dependencies are already
   * available.
   */
  public static BreadcrumbDataConverter newInstance(
      ModuleFilter pageHeaderChecker,
      Converter<Component, String> componentConverter,
      Converter<Module, String> moduleConverter) {
    return new BreadcrumbDataConverter(pageHeaderChecker, componentConverter, moduleConverter);
  }
}
