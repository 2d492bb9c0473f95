/*
 * Builds CartInStockItem instances for Dagger. It keeps one Provider per constructor argument, and
 * each get() reads every provider once and passes the values, in constructor order, to createItem.
 * The constructor is private, so create() is the only way to build this provider, while
 * createItem() can be called directly with ready values. Argument order matters most for the two
 * Boolean flags, which share a type, so swapping discountEnabled and editCartEnabled would still
 * compile.
 */
package app.cart.emptycart;

import tracking.AnalyticsTracker;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.mediators.MediatorHelper;
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout;

import analytics.checkout.CartTracker;

import app.energylabel.EnergyLabelBinder;

import checkout.pricing.LineItemAmountSource;

import modules.ModuleBinder;
import cartui.ProductPricing2;

import app.banner.BannerData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartInStockItemProvider implements Factory<CartInStockItem> {
  /**
   * Field order matches the CartInStockItem constructor parameters and the argument order used in
   * get().
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<MediatorHelper> cartMediatorProvider;

  private final Provider<ModuleBinder<CartInStockModuleLayout, CartInStockItem>> viewBinderProvider;

  private final Provider<BannerData> colorSizeFormatterProvider;

  private final Provider<ProductPricing2> discountFormatterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CartTracker> qsfTrackerProvider;

  private final Provider<EnergyLabelBinder> energyLabelBinderProvider;

  private final Provider<LineItemAmountSource> amountSourceProvider;

  /**
   * Both flags arrive boxed; the CartInStockItem constructor unboxes them into boolean fields, so
   * a provider returning null makes construction throw NullPointerException.
   */
  private final Provider<Boolean> discountEnabledProvider;

  private final Provider<Boolean> editCartEnabledProvider;

  private CartInStockItemProvider(Provider<PriceFormatter> priceFormatterProvider,
      Provider<MediatorHelper> cartMediatorProvider,
      Provider<ModuleBinder<CartInStockModuleLayout, CartInStockItem>> viewBinderProvider,
      Provider<BannerData> colorSizeFormatterProvider,
      Provider<ProductPricing2> discountFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CartTracker> qsfTrackerProvider,
      Provider<EnergyLabelBinder> energyLabelBinderProvider,
      Provider<LineItemAmountSource> amountSourceProvider,
      Provider<Boolean> discountEnabledProvider,
      Provider<Boolean> editCartEnabledProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.cartMediatorProvider = cartMediatorProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.colorSizeFormatterProvider = colorSizeFormatterProvider;
    this.discountFormatterProvider = discountFormatterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.qsfTrackerProvider = qsfTrackerProvider;
    this.energyLabelBinderProvider = energyLabelBinderProvider;
    this.amountSourceProvider = amountSourceProvider;
    this.discountEnabledProvider = discountEnabledProvider;
    this.editCartEnabledProvider = editCartEnabledProvider;
  }

  @Override
  public CartInStockItem get() {
    // Each call reads all eleven providers afresh, so whether the item gets new or shared
    // collaborators depends on how each provider is bound.
    return createItem(priceFormatterProvider.get(), cartMediatorProvider.get(), viewBinderProvider.get(), colorSizeFormatterProvider.get(), discountFormatterProvider.get(), analyticsTrackerProvider.get(), qsfTrackerProvider.get(), energyLabelBinderProvider.get(), amountSourceProvider.get(), discountEnabledProvider.get(), editCartEnabledProvider.get());
  }

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public static CartInStockItemProvider create(Provider<PriceFormatter> priceFormatterProvider,
      Provider<MediatorHelper> cartMediatorProvider,
      Provider<ModuleBinder<CartInStockModuleLayout, CartInStockItem>> viewBinderProvider,
      Provider<BannerData> colorSizeFormatterProvider,
      Provider<ProductPricing2> discountFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CartTracker> qsfTrackerProvider,
      Provider<EnergyLabelBinder> energyLabelBinderProvider,
      Provider<LineItemAmountSource> amountSourceProvider,
      Provider<Boolean> discountEnabledProvider,
      Provider<Boolean> editCartEnabledProvider) {
    return new CartInStockItemProvider(priceFormatterProvider, cartMediatorProvider, viewBinderProvider, colorSizeFormatterProvider, discountFormatterProvider, analyticsTrackerProvider, qsfTrackerProvider, energyLabelBinderProvider, amountSourceProvider, discountEnabledProvider, editCartEnabledProvider);
  }

  /**
   * Passes its arguments unchanged, in the same order, to the CartInStockItem constructor and does
   * no checks of its own.
   */
  public static CartInStockItem createItem(PriceFormatter priceFormatter,
      MediatorHelper cartMediator,
      ModuleBinder<CartInStockModuleLayout, CartInStockItem> viewBinder,
      BannerData colorSizeFormatter, ProductPricing2 discountFormatter, AnalyticsTracker analyticsTracker,
      CartTracker qsfTracker, EnergyLabelBinder energyLabelBinder, LineItemAmountSource amountSource,
      Boolean discountEnabled, Boolean editCartEnabled) {
    return new CartInStockItem(priceFormatter, cartMediator, viewBinder, colorSizeFormatter, discountFormatter, analyticsTracker, qsfTracker, energyLabelBinder, amountSource, discountEnabled, editCartEnabled);
  }
}
