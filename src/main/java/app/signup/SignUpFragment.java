package app.signup;

import app.fragment.BaseScreenFragment;

/**
 * The sign-up screen: a {@link BaseScreenFragment}, which PageViewTracker tracks as a
 * create-account page. Abstract: no caller names its layout or reads any member of it yet.
 */
public abstract class SignUpFragment extends BaseScreenFragment {
}
