/*
 * Runs a password-plus-confirmation form module. It binds a PasswordField model to its layout,
 * re-validates on each edit, and drives three rule dots, a strength indicator, match state and
 * field errors in slot 1 (password) and slot 2 (confirmation). Handlers write straight into the
 * shared model, and each text edit or focus change ends by posting a ShippingAddressHolder
 * wrapping it on the EventBus. When the password passes measure, validatePassword also re-checks
 * the confirmation. bindView restores saved text and validates once before installing the edit
 * delegates.
 */
package account.presenters;

import android.text.Spanned;
import android.view.View;

import app.checkout.modules.ValidatorRegistry;
import app.checkout11.ShippingAddressHolder;
import app.keywords.TextMeasurer;
import app.module.BaseModelView;
import resources.LayoutIds;
import app.resources4.StringIds;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;

import password.PasswordField;

import passwordrules.PasswordValidator;
import passwordrules.StrengthChecker;

public class YourInformationPasswordPresenter extends BaseModelView<YourInformationPasswordModuleLayout, PasswordField> {

    /**
     * measure yields a positive resource id when text is rejected, and that id is shown as the
     * field error; zero or less means accepted.
     */
    private final TextMeasurer validator;
    private final PasswordValidator passwordRules;
    private final StrengthChecker strengthMeter;
    private final EventBus eventBus;
    /**
     * After validate(model), model.passwordErrorCode is read back and a positive value becomes the
     * password field's error.
     */
    private final ValidatorRegistry dataSaver;

    public YourInformationPasswordPresenter(TextMeasurer validator, PasswordValidator passwordRules, StrengthChecker strengthMeter, EventBus eventBus, ValidatorRegistry dataSaver) {
        this.validator = validator;
        this.passwordRules = passwordRules;
        this.strengthMeter = strengthMeter;
        this.eventBus = eventBus;
        this.dataSaver = dataSaver;
    }

    /**
     * confirm must be non-null, since equals is called on it; the only caller checks
     * hasNonBlankText first.
     */
    private boolean isCurrentValue(String confirm) {
        return confirm.equals(model.password);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.your_information_password_module;
    }

    // An empty result drops the typed input, null keeps it
    private CharSequence filterInput(CharSequence source, int start, int stop, Spanned dest, int destStart, int destEnd) {
        // Builds the text as it would read after this edit: dest with [destStart, destEnd)
        // replaced by source[start, stop). For dest "abc", range 1 to 2 and source "X", newText is
        // "aXc", and a positive measure drops the edit.
        if (ReferenceCheckerHelper.isNotNull(dest)) {
            final String newText = new StringBuilder(dest).replace(destStart, destEnd, source.subSequence(start, stop).toString()).toString();
            if (validator.measure(newText) > 0) {
                return "";
            }
        }
        return null;
    }

    private void onPasswordEdited(YourInformationPasswordModuleLayout layout, String password) {
        // Cleared first so the error shown reflects only what dataSaver.validate sets for this
        // text.
        model.passwordErrorCode = 0;
        model.touched = true;
        validatePassword(layout, password);
        eventBus.post(new ShippingAddressHolder(model));
    }

    private void onConfirmPasswordEdited(YourInformationPasswordModuleLayout layout, String confirmPassword) {
        validateConfirmPassword(layout, confirmPassword);
        eventBus.post(new ShippingAddressHolder(model));
    }

    /**
     * Marking touched makes a later empty password or confirmation show an error instead of
     * clearing it.
     */
    private void onFocusChanged(View view) {
        model.hasFocus = view.hasFocus();
        model.focusedViewId = view.getId();
        model.touched = true;
        eventBus.post(new ShippingAddressHolder(model));
    }

    /**
     * Only stores the toggle without posting; bindView restores it through
     * setPasswordToggleButton.
     */
    private void onPasswordToggled(Boolean visible) {
        model.passwordToggled = visible;
    }

    /**
     * First dot follows the uppercase rule, second the digit rule, third the length.
     */
    private void updateUppercaseRule(boolean uppercaseCheck, YourInformationPasswordModuleLayout layout) {
        if (uppercaseCheck) {
            layout.passwordDotsLayout.setFirstDotActive();
        } else {
            layout.passwordDotsLayout.setFirstDotInactive();
        }
    }

    private void updateDigitRule(boolean digitCheck, YourInformationPasswordModuleLayout layout) {
        if (digitCheck) {
            layout.passwordDotsLayout.setSecondDotActive();
        } else {
            layout.passwordDotsLayout.setSecondDotInactive();
        }
    }

    private void updateLengthRule(boolean length, YourInformationPasswordModuleLayout layout) {
        if (length) {
            layout.passwordDotsLayout.setThirdDotActive();
        } else {
            layout.passwordDotsLayout.setThirdDotInactive();
        }
    }

    /**
     * When model.passwordRevealed is set, the hint shows and the strength indicator hides;
     * otherwise only the hint hides and the indicator is left as it was.
     */
    private void updateSubmitState(YourInformationPasswordModuleLayout layout) {
        if (model.passwordRevealed) {
            layout.showPasswordHintVisible();
            layout.hideStrengthIndicator();
        } else {
            layout.hidePasswordHint();
        }
    }

    /**
     * valid means all three passwordRules checks passed. Otherwise the strength bar is hidden
     * last, so it stays hidden whatever updateSubmitState did.
     */
    private void updateSuccessState(boolean valid, YourInformationPasswordModuleLayout layout, String password) {
        if (valid) {
            layout.resetPasswordIndicators();
            layout.strengthIndicator.setStrength(strengthMeter.evaluate(password));
            layout.passwordInput.setValidState();
        } else {
            layout.updateStrength(model.passwordRevealed);
            updateSubmitState(layout);
            layout.strengthIndicator.hideStrength();
        }
    }

    /**
     * Validates from the inputs' current text, not the model, so the confirmation may be checked
     * twice. passwordErrorCode is zeroed afterwards, so a code found during bind stays on screen
     * but not in the model.
     */
    private void refreshFields(YourInformationPasswordModuleLayout layout) {
        validatePassword(layout, layout.passwordInput.getText().toString());
        validateConfirmPassword(layout, layout.confirmPasswordInput.getText().toString());
        model.passwordErrorCode = 0;
    }

    private void showConfirmError(YourInformationPasswordModuleLayout layout) {
        if (model.confirmRequired) {
            // field_completion is formatted with the confirmation input's hint and shown in slot
            // 2; without confirmRequired only the error state appears, with no message.
            layout.showFieldError(String.format(layout.getContext().getString(StringIds.field_completion), layout.confirmPasswordInput.getHint()), 2);
        } else {
            layout.confirmPasswordInput.showErrorState();
        }
    }

    void updateMatchState(String password, YourInformationPasswordModuleLayout layout) {
        // Blank text leaves the match UI untouched. With model.password "Abc12345", confirm
        // "Abc12345" shows the match and clears slot 2, while "Abc1234" shows the mismatch.
        if (ReferenceCheckerHelper.hasNonBlankText(password)) {
            if (isCurrentValue(password)) {
                layout.passwordMatchesLayout.showMatches();
                layout.confirmPasswordInput.setValidState();
                layout.clearConfirmError();
            } else {
                layout.passwordMatchesLayout.hideMatches();
                layout.showConfirmMismatch();
                layout.confirmPasswordInput.showErrorState();
            }
        }
    }

    /**
     * A measure error leaves model.confirmPassword at its previous value. An empty confirmation
     * clears slot 2 and the match, and shows an error only once touched.
     */
    private void validateConfirmPassword(YourInformationPasswordModuleLayout layout, String confirmPassword) {
        int error = validator.measure(confirmPassword);
        if (error > 0) {
            layout.clearErrors();
            layout.confirmPasswordInput.clearError();
            layout.showFieldErrorResource(error, 2);
        } else {
            model.confirmPassword = confirmPassword;
            if (ReferenceCheckerHelper.isNullOrEmpty(confirmPassword)) {
                layout.clearFieldError(2);
                layout.passwordMatchesLayout.hideMatches();
                if (model.touched) {
                    showConfirmError(layout);
                } else {
                    layout.confirmPasswordInput.clearError();
                }
            }
            updateMatchState(confirmPassword, layout);
        }
    }

    private void validatePassword(YourInformationPasswordModuleLayout layout, String password) {
        int error = validator.measure(password);
        // Stored before the measure check, so rejected text still becomes model.password; a
        // measure error then skips dataSaver, the confirmation re-check and the dots.
        model.password = password;
        if (error > 0) {
            layout.clearErrors();
            layout.showFieldErrorResource(error, 1);
        } else {
            dataSaver.validate(model);
            if (model.passwordErrorCode > 0) {
                layout.showFieldErrorResource(model.passwordErrorCode, 1);
            } else {
                layout.clearFieldError(1);
            }
            // Re-checks the stored confirmation so the match state follows the new password.
            validateConfirmPassword(layout, model.confirmPassword);
            if (ReferenceCheckerHelper.isNullOrEmpty(password)) {
                if (model.touched) {
                    layout.passwordInput.showErrorState();
                } else {
                    layout.passwordInput.clearError();
                }

                layout.passwordDotsLayout.setThirdDotInactive();
                layout.passwordDotsLayout.setFirstDotInactive();
                layout.passwordDotsLayout.setSecondDotInactive();
            } else {
                boolean digitCheck = passwordRules.containsDigit(password);
                boolean uppercaseCheck = passwordRules.containsUppercase(password);
                boolean lengthValid = passwordRules.isLengthValid(password);

                // combinedValid uses isLengthValid, while the third dot follows a fixed
                // 8-character minimum, so a 7-character password keeps that dot off.
                boolean combinedValid = digitCheck && uppercaseCheck && lengthValid;

                updateUppercaseRule(uppercaseCheck, layout);
                updateDigitRule(digitCheck, layout);
                updateLengthRule(password.length() >= 8, layout);
                updateSuccessState(combinedValid, layout, password);
            }
        }
    }

    @Override
    public void bindView(YourInformationPasswordModuleLayout view, int position, long id) {
        super.bindView(view, position, id);
        view.setupVisibility(model);
        view.addInputFilter((source, start, end, dest, dstart, dend) -> filterInput(source, start, end, dest, dstart, dend));
        view.setPasswordToggleButton(model.passwordToggled);
        // Text is restored before refreshFields so validation runs on the saved values; delegates
        // are assigned afterwards so this setText does not post events (a view bound again without
        // an unbind, as a redrawn list does, still holds the last bind's).
        view.passwordTextDelegate = null;
        view.confirmTextDelegate = null;
        view.passwordInput.setText(model.password);
        view.confirmPasswordInput.setText(model.confirmPassword);
        view.restrictInputTo(model.forbiddenChars);
        refreshFields(view);
        view.passwordTextDelegate = password -> onPasswordEdited(view, password);
        view.confirmTextDelegate = password -> onConfirmPasswordEdited(view, password);
        view.setOnFocusChangeClickDelegate(v -> onFocusChanged(v));
        view.validityDelegate = visible -> onPasswordToggled(visible);
        view.finishBinding();
        // Runs last, after validation has set the strength state, so the final hint and strength
        // visibility follow model.passwordRevealed.
        updateSubmitState(view);
    }

    @Override
    public void unbindView(YourInformationPasswordModuleLayout view) {
        super.unbindView(view);
        view.resetPasswordState();
    }

    public static class PasswordPresenterFactory extends BaseViewBinder<YourInformationPasswordPresenter, PasswordField> {
        public PasswordPresenterFactory(YourInformationPasswordPresenter presenter) {
            super(presenter);
        }
    }
}
