package app.checkout9;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checkout.contract.ScreenFactory;
import app.checkout.ui.AddShippingAddressFragment;
import app.checkout.ui.CheckoutFragment;
import app.checkout.ui.CreateAccountFragment;
import app.checkout.ui.LoginFragment;
import app.checkout.ui.OrderReviewFragment;

/**
 * The checkout screens of CheckoutActivity by screen id (the router's numbers, which are the
 * activity's target descriptors): 2 the order review, 3 the your-information step (a new
 * customer's account, CreateAccountFragment), 9 the sign-in, 4 the new shipping address (with a selected
 * card, the payment methods list, on CheckoutFragment), 6 the
 * payment method, 14 the shipping-address list, 15 a web page, 16 the shipping options, 20 the forced password reset, 22 the edit shipping address, 28 the edit phone, 33 the order confirmation, 35 a saved card's installments, 36 a line's more information. A screen id that names no screen here gives
 * no fragment, and the navigator then does nothing.
 */
public class CheckoutScreenFactory implements ScreenFactory {

    private final FragmentActivity activity;

    public CheckoutScreenFactory(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Fragment create(int screenId, Bundle extras) {
        Class<? extends Fragment> screen = screenOf(screenId, extras);
        if (screen == null) {
            return null;
        }
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), screen.getName());
        fragment.setArguments(extras);
        return fragment;
    }

    private static Class<? extends Fragment> screenOf(int screenId, Bundle extras) {
        switch (screenId) {
            // order review
            case 2:
                return OrderReviewFragment.class;
            case 3:
                // Screen 3 with a dialog descriptor is a dialog, not the your-information screen.
                return extras != null && extras.containsKey("DIALOG_DESCRIPTOR") ? null : CreateAccountFragment.class;
            case 9:
                return LoginFragment.class;
            // the order confirmation
            case 33:
                return app.checkout.ui.OrderConfirmationFragment.class;
            // new shipping address
            case 4:
                // Screen 4 with the selected card (the review's payment edit, showPaymentMethod) is the payment
                // methods list that PaymentMethodsPresenter reads it in: the checkout's CMS screen, with its own graph.
                return extras != null && extras.containsKey("BUNDLE_SELECTED_CREDIT_CARD_PAYMENT_BO") ? CheckoutFragment.class : AddShippingAddressFragment.class;
            // payment method
            case 6:
                return CheckoutFragment.class;
            // shipping options
            case 16:
                return app.checkout.ui.ShippingOptionsFragment.class;
            // web page
            case 15:
                return app.checkout.ui.WebPageFragment.class;
            // forced password reset
            case 20:
                return app.checkout.ui.ForcedPasswordResetFragment.class;
            // edit shipping address
            case 22:
                return app.checkout.ui.EditShippingAddressFragment.class;
            // the shipping-address list
            case 14:
                return app.checkout.ui.ShippingAddressListFragment.class;
            // edit phone
            case 28:
                return app.checkout.ui.EditPhoneNumberInjector.class;
            // card installments
            case 35:
                return app.checkout.ui.SelectCreditCardInstallmentsInjector.class;
            // a line's more information
            case 36:
                return app.checkout.ui.OrderReviewProductMoreInformationFragment.class;
            default:
                return null;
        }
    }
}
