/*
 * Builds a new ProductRepository on each get() from a DataLoader with the type arguments
 * BreadcrumbData and ContentRequest; create() only stores the provider.
 */
package app.productdetail2;

import app.converter.BreadcrumbData;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pr.DataLoader;

import app.content.ContentRequest;

public final class SingleProviderFactory implements Factory<ProductRepository> {
  private final Provider<DataLoader<BreadcrumbData, ContentRequest>> provider;

  private SingleProviderFactory(Provider<DataLoader<BreadcrumbData, ContentRequest>> provider) {
    this.provider = provider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(provider.get());
  }

  public static SingleProviderFactory create(
      Provider<DataLoader<BreadcrumbData, ContentRequest>> provider) {
    return new SingleProviderFactory(provider);
  }

  /**
   * ProductRepository here is a different class from the ProductRepository2 that
   * CartPresenterFactory takes.
   */
  public static ProductRepository newInstance(DataLoader<BreadcrumbData, ContentRequest> loader) {
    return new ProductRepository(loader);
  }
}
