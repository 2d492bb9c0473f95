/*
 * Dagger factory for CheckoutResetter with one Provider per constructor argument, seventeen in
 * all. create stores the providers. Each get call pulls a value from every provider and passes the
 * values to newInstance, which calls the CheckoutResetter constructor in its exact parameter
 * order. Because get asks the providers each time, whether two resetters share a storage depends
 * on what the providers return, not on this class.
 */
package app.storage2;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.util.List;

import app.address.AddressItem;
import channels.Channel2;
import app.checkout.cache.CartIdHolder;
import payment2.LineItem2;
import app.cart7.OrderRepository;
import app.orderstate.OrderState;
import payment.PaymentMethod;
import app.promo.PromoState;
import resource.Resource;
import app.storage2.OutcomeStorage.Outcome2;
import app.storage2.ScopedMarkerStorage.Marker;
import app.storage2.ScopedTokenStorage.Token;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutResetterFactory implements Factory<CheckoutResetter> {
  /**
   * Supplies the OrderRepository that the resetter keeps as sessionManager and calls on logout.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Supplies the product list storage that resetAll resets.
   */
  private final Provider<Storage<List<LineItem2>>> productListStorageProvider;

  private final Provider<Storage<Resource<List<PaymentMethod>>>> savedListStorageProvider;

  /**
   * Token and Marker are the nested ScopedTokenStorage.Token and ScopedMarkerStorage.Marker types
   * imported above, matching the resetter's shipping and gift storages.
   */
  private final Provider<Storage<Token>> shippingStorageProvider;

  private final Provider<Storage<Marker>> giftStorageProvider;

  /**
   * Supplies the line item storage, which resetAll resets.
   */
  private final Provider<Storage<LineItemBO>> lineItemStorageProvider;

  /**
   * The order state storage is reset only by logout, not by resetAll.
   */
  private final Provider<Storage<OrderState>> orderStorageProvider;

  /**
   * Argument order follows the constructor, where authentication analytics comes before the
   * address storage, unlike the field order in CheckoutResetter.
   */
  private final Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthStorageProvider;

  private final Provider<Storage<AddressItem>> addressStorageProvider;

  private final Provider<Storage<AnalyticsCheckoutPathsBO>> analyticsPathsStorageProvider;

  private final Provider<Storage<Outcome2>> outcomeStorageProvider;

  /**
   * Supplies the user data storage; resetAll resets it along with the other per-checkout stores.
   */
  private final Provider<Storage<UserDataBO>> userDataStorageProvider;

  /**
   * Supplies the flag cache that the resetter empties with clear() rather than reset().
   */
  private final Provider<ReferenceFlagCache> auxStoreProvider;

  /**
   * Supplies the CheckoutBO storage whose session part logout clears.
   */
  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  /**
   * Supplies the promo storage that resetAll resets.
   */
  private final Provider<Storage<PromoState>> promoStorageProvider;

  /**
   * Supplies the cart id holder that the resetter keeps in its one non-final field.
   */
  private final Provider<CartIdHolder> cacheClearerProvider;

  /**
   * Supplies the tracking channel that resetAll clears last.
   */
  private final Provider<Channel2> trackingHelperProvider;

  /**
   * Private so callers go through create; the providers are kept, not called, until get runs.
   */
  private CheckoutResetterFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Storage<List<LineItem2>>> productListStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> savedListStorageProvider,
      Provider<Storage<Token>> shippingStorageProvider,
      Provider<Storage<Marker>> giftStorageProvider,
      Provider<Storage<LineItemBO>> lineItemStorageProvider,
      Provider<Storage<OrderState>> orderStorageProvider,
      Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthStorageProvider,
      Provider<Storage<AddressItem>> addressStorageProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> analyticsPathsStorageProvider,
      Provider<Storage<Outcome2>> outcomeStorageProvider,
      Provider<Storage<UserDataBO>> userDataStorageProvider,
      Provider<ReferenceFlagCache> auxStoreProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<Storage<PromoState>> promoStorageProvider,
      Provider<CartIdHolder> cacheClearerProvider,
      Provider<Channel2> trackingHelperProvider) {
    // Each provider is stored unchanged, and none is checked for null here.
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.productListStorageProvider = productListStorageProvider;
    this.savedListStorageProvider = savedListStorageProvider;
    this.shippingStorageProvider = shippingStorageProvider;
    this.giftStorageProvider = giftStorageProvider;
    this.lineItemStorageProvider = lineItemStorageProvider;
    this.orderStorageProvider = orderStorageProvider;
    this.analyticsAuthStorageProvider = analyticsAuthStorageProvider;
    this.addressStorageProvider = addressStorageProvider;
    this.analyticsPathsStorageProvider = analyticsPathsStorageProvider;
    this.outcomeStorageProvider = outcomeStorageProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.auxStoreProvider = auxStoreProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.promoStorageProvider = promoStorageProvider;
    this.cacheClearerProvider = cacheClearerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public CheckoutResetter get() {
    // Calls every provider once per get, in constructor order; a provider that throws stops
    // construction before any resetter exists.
    return newInstance(orderRepositoryProvider.get(), productListStorageProvider.get(), savedListStorageProvider.get(), shippingStorageProvider.get(), giftStorageProvider.get(), lineItemStorageProvider.get(), orderStorageProvider.get(), analyticsAuthStorageProvider.get(), addressStorageProvider.get(), analyticsPathsStorageProvider.get(), outcomeStorageProvider.get(), userDataStorageProvider.get(), auxStoreProvider.get(), checkoutStorageProvider.get(), promoStorageProvider.get(), cacheClearerProvider.get(), trackingHelperProvider.get());
  }

  /**
   * Entry point for obtaining the factory; each call makes a new factory object, unlike the
   * singleton factories of argument-free storages.
   */
  public static CheckoutResetterFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Storage<List<LineItem2>>> productListStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> savedListStorageProvider,
      Provider<Storage<Token>> shippingStorageProvider,
      Provider<Storage<Marker>> giftStorageProvider,
      Provider<Storage<LineItemBO>> lineItemStorageProvider,
      Provider<Storage<OrderState>> orderStorageProvider,
      Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthStorageProvider,
      Provider<Storage<AddressItem>> addressStorageProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> analyticsPathsStorageProvider,
      Provider<Storage<Outcome2>> outcomeStorageProvider,
      Provider<Storage<UserDataBO>> userDataStorageProvider,
      Provider<ReferenceFlagCache> auxStoreProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<Storage<PromoState>> promoStorageProvider,
      Provider<CartIdHolder> cacheClearerProvider,
      Provider<Channel2> trackingHelperProvider) {
    return new CheckoutResetterFactory(orderRepositoryProvider, productListStorageProvider, savedListStorageProvider, shippingStorageProvider, giftStorageProvider, lineItemStorageProvider, orderStorageProvider, analyticsAuthStorageProvider, addressStorageProvider, analyticsPathsStorageProvider, outcomeStorageProvider, userDataStorageProvider, auxStoreProvider, checkoutStorageProvider, promoStorageProvider, cacheClearerProvider, trackingHelperProvider);
  }

  /**
   * Plain constructor call with ready values, for code that already holds the dependencies; the
   * parameters map one-to-one onto CheckoutResetter's constructor.
   */
  public static CheckoutResetter newInstance(OrderRepository sessionManager,
      Storage<List<LineItem2>> productListStorage,
      Storage<Resource<List<PaymentMethod>>> savedListStorage,
      Storage<Token> shippingStorage, Storage<Marker> giftStorage,
      Storage<LineItemBO> lineItemStorage, Storage<OrderState> orderStorage,
      Storage<AnalyticsAuthenticationBO> analyticsAuthStorage,
      Storage<AddressItem> addressStorage,
      Storage<AnalyticsCheckoutPathsBO> analyticsPathsStorage,
      Storage<Outcome2> outcomeStorage, Storage<UserDataBO> userDataStorage,
      ReferenceFlagCache auxStore, Storage<CheckoutBO> checkoutStorage,
      Storage<PromoState> promoStorage, CartIdHolder cacheClearer, Channel2 trackingHelper) {
    return new CheckoutResetter(sessionManager, productListStorage, savedListStorage, shippingStorage, giftStorage, lineItemStorage, orderStorage, analyticsAuthStorage, addressStorage, analyticsPathsStorage, outcomeStorage, userDataStorage, auxStore, checkoutStorage, promoStorage, cacheClearer, trackingHelper);
  }
}
