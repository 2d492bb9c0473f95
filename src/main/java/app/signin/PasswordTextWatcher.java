/*
 * Handles password field changes and repaints the password field from shared form state. A change
 * of the visibility flag is stored in formState.rememberMe and published on the event bus. A text
 * change clears errors, revalidates and stores the password. refreshState replays formState into
 * the layout, and the nested Factory attaches layout and formState to one shared instance.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import com.evtetra.views.signin.customviews.PasswordChangeEvent;
import app.checkout.module.SignInCredentials;
import app.checkout11.FlagHolder;
import ui.SnackBarPresenter;
import app.checkout5.SummarySection;
import viewmodels.BooleanAction;

public class PasswordTextWatcher implements BooleanAction<PasswordChangeEvent> {
    private SummarySection credentialsValidator;
    private CredentialsLayout layout;
    private SnackBarPresenter errorReporter;
    private final EventBus eventBus;
    /**
     * Null until Factory.create assigns it; every method dereferences it.
     */
    private SignInCredentials formState;

    public PasswordTextWatcher(SummarySection credentialsValidator, SnackBarPresenter errorReporter, EventBus eventBus) {
        this.credentialsValidator = credentialsValidator;
        this.errorReporter = errorReporter;
        this.eventBus = eventBus;
    }

    /**
     * Outside the signed-in state the email is not required here, so it reports true.
     */
    private boolean isEmailValid() {
        return formState.isSignedIn() ? credentialsValidator.isValidEmail(formState.email) : true;
    }

    @Override
    public void onChanged(PasswordChangeEvent event) {
        // A changed visibility flag is only published, the text is left alone
        if (formState.rememberMe != event.passwordVisible) {
            formState.rememberMe = event.passwordVisible;
            eventBus.post(new FlagHolder(formState.rememberMe));
            return;
        }
        errorReporter.dismiss();
        layout.clearPasswordError();
        formState.resetFailedAttempts();
        // Validates the new text before it is stored, while formState.password still holds the old
        // value.
        updateEmailError(event.text);
        formState.password = event.text;
        // Any text edit clears legacyPassword, so only the typed password stays in formState.
        formState.legacyPassword = "";
    }

    /**
     * Called from CredentialsLayoutBinder.refreshLayout; it pushes the stored password and
     * visibility flag back into the layout without treating them as new input.
     */
    public void refreshState() {
        layout.setPasswordTextSilently(formState.password);
        layout.maybeTogglePasswordVisibility(formState.rememberMe);
        updateEmailError(formState.password);
        layout.updatePasswordLayoutState(formState.rememberMe);
        // The input error is cleared only when hasNonBlankText accepts the stored password.
        if(ReferenceCheckerHelper.hasNonBlankText(formState.password))
            layout.clearPasswordInputError();
    }

    protected void updateEmailError(String password) {
        // Signed-in users are checked with isValidLoginPassword and everyone else with
        // isValidPassword, so a guest's password must pass isValidPassword to reset the field.
        if (formState.isSignedIn() ? credentialsValidator.isValidLoginPassword(password): credentialsValidator.isValidPassword(password)) {
            layout.resetPasswordField(isEmailValid());
        } else {
            layout.resetContinueButtonStyle();
        }
    }

    public static class Factory {
        private final PasswordTextWatcher owner;

        public Factory(PasswordTextWatcher owner) {
            this.owner = owner;
        }

        public PasswordTextWatcher create(SignInCredentials formState, CredentialsLayout layout) {
            owner.layout = layout;
            owner.formState = formState;
            return owner;
        }
    }

}
