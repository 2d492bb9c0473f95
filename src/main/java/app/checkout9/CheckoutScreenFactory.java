package app.checkout9;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checkout.contract.ScreenFactory;
import app.checkout.ui.CreateAccountFragment;
import app.checkout.ui.LoginFragment;
import app.checkout.ui.OrderReviewFragment;

/**
 * The checkout screens of CheckoutActivity by screen id (the router's numbers, which are the
 * activity's target descriptors): 2 the order review, 3 the your-information step (a new
 * customer's account, CreateAccountFragment), 9 the sign-in. A screen id that names no screen here gives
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
            // issue 43: order review
            case 2:
                return OrderReviewFragment.class;
            case 3:
                // Screen 3 with a dialog descriptor is a dialog, not the your-information screen.
                return extras != null && extras.containsKey("DIALOG_DESCRIPTOR") ? null : CreateAccountFragment.class;
            case 9:
                return LoginFragment.class;
            default:
                return null;
        }
    }
}
