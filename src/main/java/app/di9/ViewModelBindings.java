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
  /**
   * Each method here takes a provider of one concrete view model and returns its instance typed as
   * ViewModel, so all of them can sit in one map keyed by view model class. A fresh get() runs per
   * call, so the provider decides whether the instance is shared.
   */
  static ViewModel viewModel(lv0.a_2<GiftOptionViewModel> provider) {
    return provider.get();
  }

  /**
   * The numeric suffix only keeps the overloads apart; it does not follow import or alphabetical
   * order, so look each one up by parameter type rather than number.
   */
  static ViewModel viewModel2(lv0.a_2<AddCreditCardViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel3(lv0.a_2<AddressSelectionViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel4(lv0.a_2<MarketingPreferencesViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel5(lv0.a_2<AddressBookViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel6(lv0.a_2<CheckoutViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel7(lv0.a_2<CiamRegistrationViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel8(lv0.a_2<CreatePasswordViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel9(lv0.a_2<CreditCardViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel10(lv0.a_2<CvvAndDobViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel11(lv0.a_2<DeliveryOptionsViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel12(lv0.a_2<FiscalCodeViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel13(lv0.a_2<OrderReviewViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel14(lv0.a_2<ExpressCheckoutViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel15(lv0.a_2<OrderReviewViewModel2> provider) {
    return provider.get();
  }

  static ViewModel viewModel16(lv0.a_2<PaymentMethodsViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel17(lv0.a_2<PaymentMethodsViewModel2> provider) {
    return provider.get();
  }

  static ViewModel viewModel18(lv0.a_2<PaymentViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel19(lv0.a_2<PhoneAccountValidationViewModel> provider) {
    return provider.get();
  }

  /**
   * Used by ViewModelFactory5; viewModel18 below is used by ViewModelFactory6 and viewModel2 by
   * ViewModelFactory4.
   */
  static ViewModel viewModel20(lv0.a_2<PaymentSessionViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel21(lv0.a_2<PhoneCustomerAccountViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel22(lv0.a_2<RoktPurchaseViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel23(lv0.a_2<PayPalViewModel> provider) {
    return provider.get();
  }

  /**
   * Used by ViewModelFactory3.
   */
  static ViewModel viewModel24(lv0.a_2<LookupViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel25(lv0.a_2<ShippingPhoneViewModel> provider) {
    return provider.get();
  }

  static ViewModel viewModel26(lv0.a_2<PelmeZaViewModel> provider) {
    return provider.get();
  }
}
