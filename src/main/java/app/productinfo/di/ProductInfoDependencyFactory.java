/*
 * Dagger factory assembling a ProductInfoDatasourceProvider from six dependencies: a
 * ProductInfoSource, a BulletTextExtractor, a SettingsRegistry, an Android Context,
 * ProductDetailAnalytics and Visibility. create stores one provider per dependency. get() reads
 * each one once and passes them positionally through newInstance to the constructor, so every call
 * returns a new instance.
 */
package app.productinfo.di;

import android.content.Context;

import app.productdetail2.ProductDetailAnalytics;
import app.visibility.Visibility;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductInfoDependencyFactory implements Factory<ProductInfoDatasourceProvider> {
  private final Provider<ProductInfoSource> cartProvider;

  private final Provider<BulletTextExtractor> dependencyProvider;

  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductDetailAnalytics> analyticsProvider;

  private final Provider<Visibility> visibilityProvider;

  private ProductInfoDependencyFactory(Provider<ProductInfoSource> cartProvider,
      Provider<BulletTextExtractor> dependencyProvider,
      Provider<SettingsRegistry> settingsRegistryProvider, Provider<Context> contextProvider,
      Provider<ProductDetailAnalytics> analyticsProvider,
      Provider<Visibility> visibilityProvider) {
    this.cartProvider = cartProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.visibilityProvider = visibilityProvider;
  }

  @Override
  public ProductInfoDatasourceProvider get() {
    // Java evaluates these provider calls left to right, so dependencies are created in this
    // argument order. Reordering them changes only creation order, as long as the argument
    // positions still match newInstance.
    return newInstance(
        cartProvider.get(),
        dependencyProvider.get(),
        settingsRegistryProvider.get(),
        contextProvider.get(),
        analyticsProvider.get(),
        visibilityProvider.get());
  }

  public static ProductInfoDependencyFactory create(
      Provider<ProductInfoSource> cartProvider,
      Provider<BulletTextExtractor> dependencyProvider,
      Provider<SettingsRegistry> settingsRegistryProvider,
      Provider<Context> contextProvider,
      Provider<ProductDetailAnalytics> analyticsProvider,
      Provider<Visibility> visibilityProvider) {
    return new ProductInfoDependencyFactory(cartProvider, dependencyProvider,
        settingsRegistryProvider, contextProvider, analyticsProvider, visibilityProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
   * miswiring the data source.
   */
  public static ProductInfoDatasourceProvider newInstance(ProductInfoSource cartBuilder,
      BulletTextExtractor dependency, SettingsRegistry settingsRegistry,
      Context context, ProductDetailAnalytics analyticsUtilsWrapper,
      Visibility visibilityHelper) {
    return new ProductInfoDatasourceProvider(cartBuilder, dependency, settingsRegistry,
        context, analyticsUtilsWrapper, visibilityHelper);
  }
}
