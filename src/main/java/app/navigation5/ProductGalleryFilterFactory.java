/*
 * Dagger factory for ProductGalleryFilter. getInstance returns one shared factory, created when
 * its holder class loads, but get and create return a new filter on every call.
 */
package app.navigation5;

import dagger.internal.Factory;

public final class ProductGalleryFilterFactory implements Factory<ProductGalleryFilter> {
  public static ProductGalleryFilterFactory getInstance() {
    return ProductGalleryFilterFactory.ProductGalleryFilterHolder.instance;
  }

  public static ProductGalleryFilter create() {
    return new ProductGalleryFilter();
  }

  @Override
  public ProductGalleryFilter get() {
    return create();
  }

  private static final class ProductGalleryFilterHolder {
    static final ProductGalleryFilterFactory instance = new ProductGalleryFilterFactory();
  }
}
