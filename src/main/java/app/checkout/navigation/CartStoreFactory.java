/*
 * Dagger factory that builds a new CartService on each get from an OrderDialogArgs, an
 * AccountRepository and a Storage of Resource<CartBO>, resolved at call time in that order.
 * provideInstance offers the same construction without providers.
 */
package app.checkout.navigation;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.OrderDialogArgs;

import resource.Resource;

public final class CartStoreFactory implements Factory<CartService> {
  /**
   * Supplies the OrderDialogArgs passed first to CartService.
   */
  private final Provider<OrderDialogArgs> cartServiceProvider;

  /**
   * Supplies the AccountRepository passed second.
   */
  private final Provider<AccountRepository> cartNavigatorProvider;

  /**
   * Supplies the cart storage passed third; its element type must stay Resource<CartBO> to match
   * the CartService parameter.
   */
  private final Provider<Storage<Resource<CartBO>>> cartStorageProvider;

  private CartStoreFactory(Provider<OrderDialogArgs> cartServiceProvider,
      Provider<AccountRepository> cartNavigatorProvider,
      Provider<Storage<Resource<CartBO>>> cartStorageProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.cartStorageProvider = cartStorageProvider;
  }

  @Override
  public CartService get() {
    return provideInstance(cartServiceProvider.get(), cartNavigatorProvider.get(), cartStorageProvider.get());
  }

  public static CartStoreFactory create(Provider<OrderDialogArgs> cartServiceProvider,
      Provider<AccountRepository> cartNavigatorProvider,
      Provider<Storage<Resource<CartBO>>> cartStorageProvider) {
    return new CartStoreFactory(cartServiceProvider, cartNavigatorProvider, cartStorageProvider);
  }

  public static CartService provideInstance(OrderDialogArgs service,
      AccountRepository navigator, Storage<Resource<CartBO>> storage) {
    return new CartService(service, navigator, storage);
  }
}
