/*
 * Converts each typed javax.inject.Provider of a concrete view model into a ViewModel value by
 * calling get() on it at call time and returning the object unchanged. Creation is therefore
 * deferred until a binding runs, and the provider's own scope decides whether instances are
 * shared. The methods are static on an interface, so they are called as
 * ViewModelBindings.name(...) without an implementing instance. A null provider throws a
 * NullPointerException. A null from get() is returned as is, leaving null checks to callers such
 * as the Provide...ViewModelFactory classes.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.AddCreditCardViewModel;
import app.checkout10.AddressBookViewModel;
import app.checkout10.AddressSelectionViewModel;
import app.checkout10.CheckoutViewModel;
import app.checkout10.CiamRegistrationViewModel;
import app.checkout10.CreatePasswordViewModel;
import app.checkout10.CreditCardViewModel;
import app.checkout10.CvvAndDobViewModel;
import app.checkout10.DeliveryOptionsViewModel;
import app.checkout10.FiscalCodeViewModel;
import app.checkout10.GiftOptionViewModel;
import app.checkout10.LookupViewModel;
import app.checkout10.OrderReviewViewModel;
import app.checkout10.OrderReviewViewModel2;
import app.checkout10.PaymentMethodsViewModel;
import app.checkout10.PaymentMethodsViewModel2;
import app.checkout10.PaymentSessionViewModel;
import app.checkout10.PaymentViewModel;
import app.checkout10.PhoneAccountValidationViewModel;
import app.checkout10.PhoneCustomerAccountViewModel;
import app.checkout10.RoktPurchaseViewModel;
import app.checkout10.ShippingPhoneViewModel;
import app.checkout10.PelmeZaViewModel;
import app.factories.MarketingPreferencesViewModel;
import app.paypal2.ExpressCheckoutViewModel;
import app.paypal2.PayPalViewModel;

// Each binding resolves a concrete view model provider as a plain ViewModel.
public interface ViewModelBindings {
  static ViewModel giftOptionViewModel(javax.inject.Provider<GiftOptionViewModel> provider) {
    // Called from ProvideGiftOptionViewModelFactory.provide, which then rejects a null result.
    return provider.get();
  }

  static ViewModel addCreditCardViewModel(javax.inject.Provider<AddCreditCardViewModel> provider) {
    // No cast is needed because returning AddCreditCardViewModel where ViewModel is expected only
    // compiles if it is a ViewModel subtype.
    return provider.get();
  }

  static ViewModel addressSelectionViewModel(javax.inject.Provider<AddressSelectionViewModel> provider) {
    return provider.get();
  }

  static ViewModel marketingPreferencesViewModel(javax.inject.Provider<MarketingPreferencesViewModel> provider) {
    // MarketingPreferencesViewModel comes from app.factories rather than app.checkout10, but it is
    // bound the same way.
    return provider.get();
  }

  static ViewModel addressBookViewModel(javax.inject.Provider<AddressBookViewModel> provider) {
    return provider.get();
  }

  static ViewModel checkoutViewModel(javax.inject.Provider<CheckoutViewModel> provider) {
    return provider.get();
  }

  static ViewModel ciamRegistrationViewModel(javax.inject.Provider<CiamRegistrationViewModel> provider) {
    return provider.get();
  }

  static ViewModel createPasswordViewModel(javax.inject.Provider<CreatePasswordViewModel> provider) {
    return provider.get();
  }

  static ViewModel creditCardViewModel(javax.inject.Provider<CreditCardViewModel> provider) {
    return provider.get();
  }

  static ViewModel cvvAndDobViewModel(javax.inject.Provider<CvvAndDobViewModel> provider) {
    return provider.get();
  }

  static ViewModel deliveryOptionsViewModel(javax.inject.Provider<DeliveryOptionsViewModel> provider) {
    return provider.get();
  }

  static ViewModel fiscalCodeViewModel(javax.inject.Provider<FiscalCodeViewModel> provider) {
    return provider.get();
  }

  static ViewModel orderReviewViewModel(javax.inject.Provider<OrderReviewViewModel> provider) {
    // orderReviewViewModel and orderReviewViewModel2 take different provider types and are
    // independent, so calling one does not create the other's view model.
    return provider.get();
  }

  static ViewModel expressCheckoutViewModel(javax.inject.Provider<ExpressCheckoutViewModel> provider) {
    return provider.get();
  }

  static ViewModel orderReviewViewModel2(javax.inject.Provider<OrderReviewViewModel2> provider) {
    return provider.get();
  }

  static ViewModel paymentMethodsViewModel(javax.inject.Provider<PaymentMethodsViewModel> provider) {
    return provider.get();
  }

  static ViewModel paymentMethodsViewModel2(javax.inject.Provider<PaymentMethodsViewModel2> provider) {
    // As with the order review pair, paymentMethodsViewModel2 is a distinct binding with its own
    // provider type.
    return provider.get();
  }

  static ViewModel paymentViewModel(javax.inject.Provider<PaymentViewModel> provider) {
    return provider.get();
  }

  static ViewModel phoneAccountValidationViewModel(javax.inject.Provider<PhoneAccountValidationViewModel> provider) {
    return provider.get();
  }

  /**
   * Used by ProvidePaymentSessionViewModelFactory; paymentViewModel is used by
   * ProvidePaymentViewModelFactory and addCreditCardViewModel by ProvideAddCreditCardViewModelFactory.
   */
  static ViewModel paymentSessionViewModel(javax.inject.Provider<PaymentSessionViewModel> provider) {
    // Each call performs one provider.get(), so calling this twice may yield two instances if the
    // provider is unscoped.
    return provider.get();
  }

  static ViewModel phoneCustomerAccountViewModel(javax.inject.Provider<PhoneCustomerAccountViewModel> provider) {
    return provider.get();
  }

  static ViewModel roktPurchaseViewModel(javax.inject.Provider<RoktPurchaseViewModel> provider) {
    return provider.get();
  }

  static ViewModel payPalViewModel(javax.inject.Provider<PayPalViewModel> provider) {
    // PayPalViewModel, like ExpressCheckoutViewModel, comes from app.paypal2.
    return provider.get();
  }

  /**
   * Used by ViewModelFactory.
   */
  static ViewModel lookupViewModel(javax.inject.Provider<LookupViewModel> provider) {
    return provider.get();
  }

  static ViewModel shippingPhoneViewModel(javax.inject.Provider<ShippingPhoneViewModel> provider) {
    return provider.get();
  }

  static ViewModel pelmeZaViewModel(javax.inject.Provider<PelmeZaViewModel> provider) {
    // Each binding here has the same shape: a typed provider comes in, and provider.get() is
    // returned as a ViewModel.
    return provider.get();
  }
}
