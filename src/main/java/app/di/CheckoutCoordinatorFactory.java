/*
 * Assembles the app's DialogFactory2 from twenty-one separately provided dialog factories and
 * dialog helpers. The constructor only stores the providers; get() reads every one of them, in
 * field order, and forwards the values to provideCheckoutCoordinator, which hands them on to
 * AppModule.Companion.provideDialogs and rejects a null result. Since the constructor is private,
 * create() is the only way to build an instance. The providers are read again on each get(), and
 * the factory caches none of the results.
 */
package app.di;

import app.auth.ArgsDialogFactory;
import app.dialogs.ExitDialogFactory;
import appsettings.ForceUpdateDialogs;
import community.dialog.CommunityDialogFactory;
import dialogs2.AccountDialogFactory;
import dialogs2.AccountDialogs;
import dialogs2.CartDialogs;
import dialogs2.CheckoutDialogFactory;
import dialogs2.ConfirmDialogFactory;
import dialogs2.CreatePasswordDialogFactory;
import dialogs2.CustomerServiceDialogs;
import dialogs2.CustomerServiceDialogs2;
import dialogs2.MessageDialogFactory;
import dialogs2.PhoneDialogFactory;
import dialogs2.PhoneDialogs;
import dialogs2.PhoneSupportDialogFactory;
import dialogs2.QCardDialogs;
import dialogs2.ServiceErrorDialogFactory;
import dialogs2.ShippingDialogFactory;
import dialogs2.ServiceDialogBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dialogapi.DialogFactory2;
import app.app.error.GenericHttpErrorDialogs;

/**
 * Implements Dagger's Factory, so an instance can be passed wherever a provider of DialogFactory2
 * is expected; its only state is the final provider fields, fixed at construction.
 */
public final class CheckoutCoordinatorFactory implements Factory<DialogFactory2> {
  /**
   * Each field's generic type, not its name, tells which dependency it supplies: summaryProvider
   * yields AccountDialogs, cartProvider a ServiceDialogBuilder, analyticsProvider
   * ForceUpdateDialogs.
   */
  private final Provider<AccountDialogs> summaryProvider;

  private final Provider<MessageDialogFactory> presenterProvider;

  private final Provider<ServiceDialogBuilder> cartProvider;

  private final Provider<PhoneSupportDialogFactory> priceProvider;

  private final Provider<AccountDialogFactory> itemProvider;

  private final Provider<ConfirmDialogFactory> promoProvider;

  /**
   * shippingProvider and presenterProvider supply the two values whose positions are exchanged
   * when forwarded to AppModule.Companion.provideDialogs.
   */
  private final Provider<ShippingDialogFactory> shippingProvider;

  private final Provider<CheckoutDialogFactory> paymentProvider;

  private final Provider<PhoneDialogFactory> addressProvider;

  private final Provider<QCardDialogs> couponProvider;

  private final Provider<CustomerServiceDialogs> taxProvider;

  private final Provider<CustomerServiceDialogs2> loyaltyProvider;

  private final Provider<PhoneDialogs> giftProvider;

  private final Provider<ServiceErrorDialogFactory> inventoryProvider;

  private final Provider<GenericHttpErrorDialogs> wishlistProvider;

  private final Provider<CartDialogs> rewardsProvider;

  private final Provider<CreatePasswordDialogFactory> validatorProvider;

  private final Provider<ForceUpdateDialogs> analyticsProvider;

  private final Provider<CommunityDialogFactory> sessionProvider;

  private final Provider<ArgsDialogFactory> trackerProvider;

  private final Provider<ExitDialogFactory> messengerProvider;

  /**
   * Constructor parameters and fields follow one order, which is also the order get() reads them
   * and provideCheckoutCoordinator declares its parameters; adding a dependency means updating the
   * constructor, create, get and provideCheckoutCoordinator consistently.
   */
  private CheckoutCoordinatorFactory(Provider<AccountDialogs> summaryProvider,
      Provider<MessageDialogFactory> presenterProvider, Provider<ServiceDialogBuilder> cartProvider,
      Provider<PhoneSupportDialogFactory> priceProvider,
      Provider<AccountDialogFactory> itemProvider, Provider<ConfirmDialogFactory> promoProvider,
      Provider<ShippingDialogFactory> shippingProvider,
      Provider<CheckoutDialogFactory> paymentProvider, Provider<PhoneDialogFactory> addressProvider,
      Provider<QCardDialogs> couponProvider, Provider<CustomerServiceDialogs> taxProvider,
      Provider<CustomerServiceDialogs2> loyaltyProvider, Provider<PhoneDialogs> giftProvider,
      Provider<ServiceErrorDialogFactory> inventoryProvider,
      Provider<GenericHttpErrorDialogs> wishlistProvider, Provider<CartDialogs> rewardsProvider,
      Provider<CreatePasswordDialogFactory> validatorProvider,
      Provider<ForceUpdateDialogs> analyticsProvider,
      Provider<CommunityDialogFactory> sessionProvider, Provider<ArgsDialogFactory> trackerProvider,
      Provider<ExitDialogFactory> messengerProvider) {
    this.summaryProvider = summaryProvider;
    this.presenterProvider = presenterProvider;
    this.cartProvider = cartProvider;
    this.priceProvider = priceProvider;
    this.itemProvider = itemProvider;
    this.promoProvider = promoProvider;
    this.shippingProvider = shippingProvider;
    this.paymentProvider = paymentProvider;
    this.addressProvider = addressProvider;
    this.couponProvider = couponProvider;
    this.taxProvider = taxProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.giftProvider = giftProvider;
    this.inventoryProvider = inventoryProvider;
    this.wishlistProvider = wishlistProvider;
    this.rewardsProvider = rewardsProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public DialogFactory2 get() {
    // Reads all twenty-one providers in one expression, and Java evaluates arguments left to
    // right, so lookups happen in exactly field order; if one provider throws, the later ones are
    // not read and no DialogFactory2 is built.
    return provideCheckoutCoordinator(summaryProvider.get(), presenterProvider.get(), cartProvider.get(), priceProvider.get(), itemProvider.get(), promoProvider.get(), shippingProvider.get(), paymentProvider.get(), addressProvider.get(), couponProvider.get(), taxProvider.get(), loyaltyProvider.get(), giftProvider.get(), inventoryProvider.get(), wishlistProvider.get(), rewardsProvider.get(), validatorProvider.get(), analyticsProvider.get(), sessionProvider.get(), trackerProvider.get(), messengerProvider.get());
  }

  /**
   * Forwards its arguments, in the same order, to the private constructor; no provider is read
   * here, so creation is cheap and every lookup waits until get().
   */
  public static CheckoutCoordinatorFactory create(Provider<AccountDialogs> summaryProvider,
      Provider<MessageDialogFactory> presenterProvider, Provider<ServiceDialogBuilder> cartProvider,
      Provider<PhoneSupportDialogFactory> priceProvider,
      Provider<AccountDialogFactory> itemProvider, Provider<ConfirmDialogFactory> promoProvider,
      Provider<ShippingDialogFactory> shippingProvider,
      Provider<CheckoutDialogFactory> paymentProvider, Provider<PhoneDialogFactory> addressProvider,
      Provider<QCardDialogs> couponProvider, Provider<CustomerServiceDialogs> taxProvider,
      Provider<CustomerServiceDialogs2> loyaltyProvider, Provider<PhoneDialogs> giftProvider,
      Provider<ServiceErrorDialogFactory> inventoryProvider,
      Provider<GenericHttpErrorDialogs> wishlistProvider, Provider<CartDialogs> rewardsProvider,
      Provider<CreatePasswordDialogFactory> validatorProvider,
      Provider<ForceUpdateDialogs> analyticsProvider,
      Provider<CommunityDialogFactory> sessionProvider, Provider<ArgsDialogFactory> trackerProvider,
      Provider<ExitDialogFactory> messengerProvider) {
    return new CheckoutCoordinatorFactory(summaryProvider, presenterProvider, cartProvider, priceProvider, itemProvider, promoProvider, shippingProvider, paymentProvider, addressProvider, couponProvider, taxProvider, loyaltyProvider, giftProvider, inventoryProvider, wishlistProvider, rewardsProvider, validatorProvider, analyticsProvider, sessionProvider, trackerProvider, messengerProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding the values can skip the providers.
   * Parameter names mostly follow the types, but cartFlow carries the ServiceDialogBuilder,
   * wishlistDialogFactory the GenericHttpErrorDialogs and analyticsSettings the
   * ForceUpdateDialogs.
   */
  public static DialogFactory2 provideCheckoutCoordinator(AccountDialogs accountDialogs,
      MessageDialogFactory messageDialogFactory, ServiceDialogBuilder cartFlow,
      PhoneSupportDialogFactory phoneSupportDialogFactory, AccountDialogFactory accountDialogFactory,
      ConfirmDialogFactory confirmDialogFactory, ShippingDialogFactory shippingDialogFactory,
      CheckoutDialogFactory checkoutDialogFactory, PhoneDialogFactory phoneDialogFactory,
      QCardDialogs qCardDialogs, CustomerServiceDialogs customerServiceDialogs,
      CustomerServiceDialogs2 customerServiceDialogs2, PhoneDialogs phoneDialogs,
      ServiceErrorDialogFactory serviceErrorDialogFactory, GenericHttpErrorDialogs wishlistDialogFactory,
      CartDialogs cartDialogs, CreatePasswordDialogFactory createPasswordDialogFactory,
      ForceUpdateDialogs analyticsSettings, CommunityDialogFactory communityDialogFactory,
      ArgsDialogFactory argsDialogFactory, ExitDialogFactory exitDialogFactory) {
    // The second and seventh positions are exchanged on the way to provideDialogs:
    // shippingDialogFactory is passed second and messageDialogFactory seventh, while every other
    // argument keeps its position; keep this mapping when either signature changes. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(AppModule.Companion.provideDialogs(accountDialogs, shippingDialogFactory, cartFlow, phoneSupportDialogFactory, accountDialogFactory, confirmDialogFactory, messageDialogFactory, checkoutDialogFactory, phoneDialogFactory, qCardDialogs, customerServiceDialogs, customerServiceDialogs2, phoneDialogs, serviceErrorDialogFactory, wishlistDialogFactory, cartDialogs, createPasswordDialogFactory, analyticsSettings, communityDialogFactory, argsDialogFactory, exitDialogFactory));
  }
}
