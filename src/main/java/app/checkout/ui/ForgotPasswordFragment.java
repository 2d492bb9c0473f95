package app.checkout.ui;

import app.fragment.BaseScreenFragment;

/**
 * The forgot-password screen: a {@link BaseScreenFragment}, as the login and create-account
 * screens beside it are; PageViewTracker tells it apart among the screens it tracks.
 * Abstract: no caller names its layout or reads any member of it yet.
 */
public abstract class ForgotPasswordFragment extends BaseScreenFragment {
}
