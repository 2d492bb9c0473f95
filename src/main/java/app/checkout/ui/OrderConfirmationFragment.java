package app.checkout.ui;

import app.fragment.BaseScreenFragment;

/**
 * The screen that CheckoutScreenComponent2 (app.di) injects: a {@link BaseScreenFragment}, as the
 * checkout screens beside it are; PageViewTracker tells it apart among the screens it tracks.
 * Abstract: no caller names its layout or reads any member of it yet.
 */
public abstract class OrderConfirmationFragment extends BaseScreenFragment {
}
