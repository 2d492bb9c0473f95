/*
 * Controls a new-password form with a password field and a repeat field, plus a dots row, a
 * strength indicator, a matches message and a hint view, all from one binding. onFinishInflate
 * caches the views, gives the layout to the binding and takes over the password row's end icon, so
 * one click masks or unmasks both fields together. Errors are shown by tinting the field, setting
 * the TextInputLayout error and adding an accessibility hook that reads the current error. Change
 * notifications go to optional BooleanAction delegates, which resetPasswordState clears.
 */
package com.evtetra.views.yourinformation.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.signin.customviews.SignInBaseLayout;

import java.util.Arrays;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.databinding.PasswordFormBinding;
import resources.ColorIds;
import resources.LayoutIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;
import app.capture.ClickTracer;

import ui.helpers.ViewHelpers;

import viewmodels.BooleanAction;

public class YourInformationPasswordModuleLayout extends SignInBaseLayout<PasswordFormBinding> {

    /**
     * The child views below come from the binding and are null until onFinishInflate runs.
     */
    public PasswordsMatchesLayout passwordMatchesLayout;
    public DotsLayout passwordDotsLayout;
    public StrengthIndicatorLayout strengthIndicator;
    public CheckoutTextInputEditText passwordInput;
    public CheckoutTextInputEditText confirmPasswordInput;
    /**
     * The notify methods forward to these only when they are non-null; resetPasswordState sets all
     * four back to null.
     */
    public BooleanAction<String> passwordTextDelegate;
    public BooleanAction<String> confirmTextDelegate;
    public BooleanAction<View> focusChangeDelegate;
    public BooleanAction<Boolean> validityDelegate;
    public TextView passwordHint;
    /**
     * Taken from the binding's emailLayout; it wraps the password field and owns the masking end
     * icon.
     */
    TextInputLayout passwordLayout;
    TextInputLayout confirmLayout;

    public YourInformationPasswordModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.password_form;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        passwordMatchesLayout = binding.matchesLayout;
        passwordDotsLayout = binding.passwordDots;
        strengthIndicator = binding.confirmIndicator;
        passwordInput = binding.passwordView;
        confirmPasswordInput = binding.confirmPasswordView;
        passwordLayout = binding.emailLayout;
        confirmLayout = binding.confirmLayout;
        passwordHint = binding.errorView;

        // Exposes this layout to the binding's expressions as the module variable.
        binding.setModule(this);

        final YourInformationPasswordModuleLayout layout = this;

        // Replaces the end icon's click handling, so masking goes through setPasswordToggleButton
        // for both fields instead of the layout's built-in toggle.
        passwordLayout.setEndIconOnClickListener(v -> handleToggleClick(layout, v));

        setupPasswordAccessibility();
    }

    private void setupPasswordAccessibility() {
        ViewCompat.setAccessibilityDelegate(passwordInput, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Spoken hint only while the field is empty or shows an error
                boolean isTextEmpty = ReferenceCheckerHelper.isEmpty(passwordInput.getText());
                boolean hasError = ReferenceCheckerHelper.isNotEmpty(passwordLayout.getError());
                if (isTextEmpty || hasError) {
                    // Example: an empty field whose layout hint is Password gets the blind-user
                    // hint string, a space, then Password. Text without an error keeps the hint
                    // that super set.
                    info.setHintText(
                            getContext().getString(StringIds.yi_password_hint_for_blind) + " " + passwordLayout.getHint()
                    );
                }
            }
        });
    }

    private void togglePasswordFromClick(View ignored) {
        // isPasswordVisible true means masked, so a click then passes false and unmasks; when the
        // fields are unmasked, it passes true and masks again.
        setPasswordToggleButton(!isPasswordVisible());
    }

    private static void handleToggleClick(YourInformationPasswordModuleLayout layout, View v) {
        // The finally block ends the traced click even if toggling throws, so each beginClick is
        // paired with an endClick.
        ClickTracer.beginClick(v);
        try {
            layout.togglePasswordFromClick(v);
        } finally {
            ClickTracer.endClick();
        }
    }

    @Override
    public void hideLayout() {
        // super starts the delayed transition before either visibility change, so hiding the
        // binding root is animated with it.
        super.hideLayout();
        binding.rootView.setVisibility(GONE);
    }

    @Override
    public void showLayout() {
        super.showLayout();
        binding.rootView.setVisibility(VISIBLE);
    }

    // Rejects any inserted text that is contained in the given string
    public void restrictInputTo(String allowedCharacters) {
        addInputFilter((source, start, end, dest, dstart, dend) -> {
            // Returning an empty string drops the insertion, and returning null keeps it. The
            // whole inserted sequence must appear as one substring: with abc, typing b is dropped,
            // but pasting ac is kept because abc does not contain ac.
            if (ReferenceCheckerHelper.isNotNull(source) && allowedCharacters.contains(source)) { return ""; }
            return null;
        });
    }

    public void addInputFilter(InputFilter filter) {
        // Appends the filter after the password field's current ones, so [length] becomes [length,
        // filter]. The same array goes to the repeat field, replacing its own earlier filters.
        // Filters pile up with each call.
        InputFilter[] currentFilters = passwordInput.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(currentFilters, currentFilters.length + 1);
        newFilters[currentFilters.length] = filter;
        passwordInput.setFilters(newFilters);
        confirmPasswordInput.setFilters(newFilters);
    }

    public void clearFieldError(int field) {
        // 1 selects the password field; any other value selects the repeat field.
        TextInputLayout fieldLayout = field == 1
                ? passwordLayout : confirmLayout;
        CheckoutTextInputEditText inputEditText = field == 1
                ? passwordInput : confirmPasswordInput;

        // Clears only when the layout reports the condition checked by isErrorEnabled, so calling it on a clean
        // field does nothing.
        if (fieldLayout.isErrorEnabled()) {
            fieldLayout.setErrorEnabled(false);
            inputEditText.clearErrorState();
        }
    }

    /** Clears the errors of both fields (1: the password, 2: its repeat). */
    public void clearErrors() {
        clearFieldError(1);
        clearFieldError(2);
    }

    /** Ends a bind: the form's binding applies what the presenter set on the layout. */
    public void finishBinding() {
        binding.executePendingBindings();
    }

    public void hideStrengthIndicator() {
        passwordDotsLayout.hideDots();
        strengthIndicator.hideStrength();
    }

    public void hideMatches() {
        passwordMatchesLayout.hideMatches();
    }

    public void hidePasswordHint() {
        passwordHint.setVisibility(GONE);
    }

    public void updateStrength(boolean hasPassword) {
        // Without a password, the dots row is shown; the strength indicator is hidden in both
        // cases.
        if (!hasPassword) { passwordDotsLayout.showDots(); }
        strengthIndicator.hideStrength();
    }

    public boolean isPasswordVisible() {
        // True while PasswordTransformationMethod is set, that is, while characters are masked.
        return passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public void notifyConfirmChanged(String text) {
        if (ReferenceCheckerHelper.isNotNull(confirmTextDelegate)) {
            confirmTextDelegate.onChanged(text);
        }
    }

    public void notifyVisibilityChanged(boolean visible) {
        if (ReferenceCheckerHelper.isNotNull(validityDelegate)) {
            validityDelegate.onChanged(visible);
        }
    }

    public void notifyPasswordChanged(String text) {
        if (ReferenceCheckerHelper.isNotNull(passwordTextDelegate)) {
            passwordTextDelegate.onChanged(text);
        }
    }

    public void clearConfirmError() {
        // Only the layout's error is disabled; the red tint and the input's error state stay.
        confirmLayout.setErrorEnabled(false);
    }

    public void showConfirmMismatch() {
        // Unlike showFieldError, this tints the field and sets the error but does not put the
        // input into its error state.
        ViewHelpers.tintEditText(confirmPasswordInput, ColorIds.accent_red);
        confirmLayout.setError(getContext().getString(StringIds.yi_password_error_mismatch));
        confirmLayout.setErrorEnabled(true);
        applyErrorAnnouncement(confirmLayout);
    }

    /**
     * Returns the indicators to their base state: matches message hidden, all dots active,
     * segments grey. With the delegates set to null, later notify calls do nothing until new
     * delegates are assigned.
     */
    public void resetPasswordState() {
        passwordMatchesLayout.resetMatches();
        passwordDotsLayout.resetDots();
        strengthIndicator.clearStrength();
        passwordTextDelegate = null;
        confirmTextDelegate = null;
        focusChangeDelegate = null;
        validityDelegate = null;
    }

    public void showPasswordDots() {
        passwordDotsLayout.showDots();
        strengthIndicator.hideStrength();
    }

    public void showFieldErrorResource(int errorMessageRes, int fieldIndex) {
        showFieldError(getContext().getString(errorMessageRes), fieldIndex);
    }

    public void showFieldError(String message, int fieldIndex) {
        // 1 selects the password field, and any other index selects the repeat field. The
        // accessibility hook is installed again on every call, replacing the earlier delegate.
        TextInputLayout fieldLayout = fieldIndex == 1
                ? passwordLayout : confirmLayout;
        CheckoutTextInputEditText inputEditText = fieldIndex == 1
                ? passwordInput : confirmPasswordInput;

        ViewHelpers.tintEditText(inputEditText, ColorIds.accent_red);
        fieldLayout.setError(message);
        fieldLayout.setErrorEnabled(true);
        inputEditText.showErrorState();
        applyErrorAnnouncement(fieldLayout);
    }

    public void showPasswordHintVisible() {
        passwordHint.setVisibility(VISIBLE);
    }

    public void resetPasswordIndicators() {
        // Swaps the dots and the hint for the strength indicator.
        passwordDotsLayout.hideDots();
        hidePasswordHint();
        strengthIndicator.showStrength();
    }

    public void setOnFocusChangeClickDelegate(BooleanAction<View> delegate) {
        // The delegate goes to the binding, not into the focusChangeDelegate field.
        binding.setFocusListener(delegate);
    }

    // Makes the error view focusable and reads the current error when it gains accessibility focus
    private void applyErrorAnnouncement(TextInputLayout layout) {
        View indicator = layout.findViewById(ViewIds.error_indicator);
        // Nothing happens when the layout has no view with this id.
        if (indicator != null) {
            // A non-breaking space gives a description that shows nothing; the real error text is
            // copied in when the view gains focus.
            indicator.setContentDescription("\u00A0");
            indicator.setFocusable(true);
            indicator.setFocusableInTouchMode(true);
            ViewCompat.setAccessibilityDelegate(indicator, new AccessibilityDelegateCompat() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    // The error is copied into the description before super populates the event,
                    // so the event carries the error current at focus time, not the one from when
                    // the hook was installed.
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        host.setContentDescription(layout.getError());
                    }
                    super.onPopulateAccessibilityEvent(host, event);
                }
            });
        }
    }

    public void setPasswordToggleButton(boolean active) {
        // Passing true masks both fields and false shows their text; the end icon's activated
        // state follows the same flag. Example: false sets HideReturnsTransformationMethod, so
        // isPasswordVisible then returns false.
        passwordLayout.setEndIconActivated(active);
        if (active) {
            confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of each field after the transformation change.
        if (passwordInput.getText() != null) {
            passwordInput.setSelection(passwordInput.getText().length());
        }
        if (confirmPasswordInput.getText() != null) {
            confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
        }
        // validityDelegate receives the same flag, so true means masked.
        notifyVisibilityChanged(active);
    }
}
