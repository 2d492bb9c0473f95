package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;

import io.reactivex.rxjava3.core.Observable;

/**
 * The speed-buy sign-in's email and password form (signin.PelmeZaSignInPresenter): the sign-in's
 * credentials form, whose password toggle is the password's masking (the credentials' rememberMe,
 * as app.signin.PasswordTextWatcher keeps it) and whose password row shows once an email is in.
 */
public class PelmeZaCredentialsLayout extends CredentialsLayout {

    public PelmeZaCredentialsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<CharSequence> emailTextChanges() {
        return observeEmailText();
    }

    public Observable<CharSequence> passwordTextChanges() {
        return observePasswordText();
    }

    public void restoreEmail(String email) {
        setEmailTextSilently(email);
    }

    public void restorePassword(String password) {
        setPasswordTextSilently(password);
    }

    public void showPassword() {
        setPasswordLayoutVisibility(VISIBLE);
    }

    public void hidePassword() {
        setPasswordLayoutVisibility(GONE);
    }

    /** True while the password is masked. */
    public boolean getPasswordToggleState() {
        return isPasswordVisible();
    }

    public void setPasswordToggle(boolean masked) {
        maybeTogglePasswordVisibility(masked);
    }

    public void applyPasswordToggle(boolean masked) {
        updatePasswordLayoutState(masked);
    }

    public void markPasswordValid() {
        setContinueButtonEnabledBackground();
    }

    public void markPasswordInvalid() {
        setContinueButtonDisabledBackground();
    }

    public void markPasswordEntered() {
        clearPasswordError();
    }

    public void markEmailEntered() {
        showPasswordDescription();
    }

    public void markEmailMissing() {
        showEmailDescription();
    }
}
