/*
 * A credentials layout variant for entering the email in the forgot-password flow. It supplies its
 * own layout, colors the continue button and marks the email input valid or invalid, fills the
 * description switcher with a fixed label, and can show an email error. Colors and strings are
 * read once by loadResources after the parent's onFinishInflate, and the overrides use those
 * cached values.
 */
package com.evtetra.views.forgotpassword.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.evtetra.views.signin.customviews.CredentialsLayout;

import app.resources4.BoolIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

public class ForgotPasswordPelmeZaEmailLayout extends CredentialsLayout {

    private int activeColor;
    private int inactiveColor;

    private String errorMessage;
    private String labelText;

    public ForgotPasswordPelmeZaEmailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this runs, the colors are 0 and the strings are null, so the overrides below give
     * meaningful results only after onFinishInflate.
     */
    private void loadResources() {
        final Context context = getContext();
        activeColor = ContextCompat.getColor(context, BoolIds.active_button_color);
        inactiveColor = ContextCompat.getColor(context, BoolIds.inactive_button_color);
        errorMessage = context.getString(ResourceIds.email_error_message);
        labelText = context.getString(ResourceIds.forgot_password_description);
    }

    @Override
    public void setContinueButtonEnabledBackground() {
        continueButton.setBackgroundColor(activeColor);
        emailInput.setValidState();
    }

    @Override
    public void setContinueButtonDisabledBackground() {
        continueButton.setBackgroundColor(inactiveColor);
        emailInput.setInvalidState();
    }

    @Override
    public void setupDescriptionSwitcher() {
        // The description view is inflated without a parent and then added to the switcher, which
        // then shows the cached label.
        descriptionSwitcher.addView(LayoutInflater.from(getContext()).inflate(StringIds.description_text_view, null));
        descriptionSwitcher.setCurrentText(labelText);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.forgot_password_speed_buy_email_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadResources();
    }

    public void showError() {
        emailInput.showErrorState();
        // Error display is enabled on the TextInputLayout before its message is set, alongside the
        // input's own error styling.
        emailLayout.setErrorEnabled(true);
        emailLayout.setError(errorMessage);
    }

}
