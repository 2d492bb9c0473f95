/*
 * Produces SavedItemsLifecycleObserver instances for dependency injection. create only stores the
 * provider, and each get pulls one SavedItemsInteractor from it and passes it to a new observer.
 */
package app.cart3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductInfoFactory implements Factory<SavedItemsLifecycleObserver> {
  private final Provider<SavedItemsInteractor> productProvider;

  private ProductInfoFactory(Provider<SavedItemsInteractor> productProvider) {
    this.productProvider = productProvider;
  }

  public static ProductInfoFactory create(Provider<SavedItemsInteractor> productProvider) {
    return new ProductInfoFactory(productProvider);
  }

  public static SavedItemsLifecycleObserver provide(SavedItemsInteractor product) {
    return new SavedItemsLifecycleObserver(product);
  }

  @Override
  public SavedItemsLifecycleObserver get() {
    return provide(productProvider.get());
  }
}
