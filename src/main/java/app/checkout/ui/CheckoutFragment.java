package app.checkout.ui;

import app.fragment.BaseScreenFragment;

/**
 * The screen that CheckoutComponent and ScreenComponent2 (app.di) inject: a {@link
 * BaseScreenFragment}, as the checkout screens beside it are. Abstract: no caller names its layout or
 * reads any member of it yet.
 */
public abstract class CheckoutFragment extends BaseScreenFragment {
}
