package app.checkout.ui;

import app.fragment.BaseScreenFragment;

/**
 * The screen that BasketScreenComponent (app.di) injects: a {@link BaseScreenFragment}, as the
 * checkout screens beside it are. Abstract: no caller names its layout or reads any member of it yet.
 */
public abstract class AddDirectDebitPaymentFragment extends BaseScreenFragment {
}
