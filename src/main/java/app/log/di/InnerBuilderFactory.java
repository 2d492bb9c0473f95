/*
 * Dagger factory whose product is the nested ProductLinkInformationModuleBinder.Factory. create
 * wraps the provider and get() delegates to newInstance, which can also be called directly when a
 * binder is already at hand. Each call yields a new Factory object; whether the binder inside it
 * is shared depends on how the provider is scoped.
 */
package app.log.di;


import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the binder Factory from a fresh ProductLinkInformationModuleBinder taken from the provider on each get().
 */
public final class InnerBuilderFactory implements Factory<ProductLinkInformationModuleBinder.Factory> {
  private final Provider<ProductLinkInformationModuleBinder> provider;

  private InnerBuilderFactory(Provider<ProductLinkInformationModuleBinder> provider) {
    this.provider = provider;
  }

  @Override
  public ProductLinkInformationModuleBinder.Factory get() {
    return newInstance(provider.get());
  }

  public static InnerBuilderFactory create(Provider<ProductLinkInformationModuleBinder> provider) {
    return new InnerBuilderFactory(provider);
  }

  public static ProductLinkInformationModuleBinder.Factory newInstance(ProductLinkInformationModuleBinder loggerConfig) {
    return new ProductLinkInformationModuleBinder.Factory(loggerConfig);
  }
}
