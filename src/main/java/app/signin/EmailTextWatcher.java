/*
 * Reacts to each email edit by clearing shown errors and the failed-attempt state. A valid email
 * marks the field as ready; an invalid one disables continue and, when not signed in, drops the
 * form back to the idle email step. A guest is also reset: keyboard hidden, a
 * GuestEmailChangedEvent posted and the password cleared. The nested Factory binds layout and
 * formState onto one shared watcher before it is used.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import app.checkout.module.SignInCredentials;
import events.GuestEmailChangedEvent;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import app.resources4.ResourceIds;
import app.checkout5.SummarySection;
import viewmodels.BooleanAction;

public class EmailTextWatcher implements BooleanAction<String> {
    private SummarySection credentialsValidator;
    private EventBus eventBus;
    private KeyboardManager keyboardManager;
    private TitleUpdatable eventLogger;
    private SnackBarPresenter errorReporter;

    /**
     * Package-visible so Factory can assign them; null until Factory.create runs, and onChanged
     * dereferences both.
     */
    CredentialsLayout layout;
    SignInCredentials formState;

    public EmailTextWatcher(SummarySection credentialsValidator, EventBus eventBus,
                     KeyboardManager keyboardManager, TitleUpdatable eventLogger, SnackBarPresenter errorReporter) {
        this.credentialsValidator = credentialsValidator;
        this.eventBus = eventBus;
        this.keyboardManager = keyboardManager;
        this.eventLogger = eventLogger;
        this.errorReporter = errorReporter;
    }

    /**
     * Outside the signed-in state no password is required, so it reports true.
     */
    private boolean isPasswordValid() {
        return formState.isSignedIn() ? credentialsValidator.isValidPassword(formState.password) : true;
    }

    @Override
    public void onChanged(String email) {
        errorReporter.dismiss();
        layout.clearEmailError();
        formState.resetFailedAttempts();

        // Checks the argument, not formState.email, which still holds the previous text until the
        // last line.
        if (credentialsValidator.isValidEmail(email)) {
            layout.updateEmailFieldState(isPasswordValid());
        } else {
            if (!formState.isSignedIn()) {
                // A guest who edits the email starts over at the email step
                if (formState.isGuest()) {
                    keyboardManager.hideKeyboard();
                    eventBus.post(new GuestEmailChangedEvent());
                    layout.hidePasswordHintDelayed();
                    formState.password = "";
                }

                formState.setIdle();
                eventLogger.setTitleResource(ResourceIds.EMAIL_STEP);
            }

            // Reached for every invalid email, including a signed-in one, whose state and title
            // stay unchanged.
            layout.applyContinueButtonDisabledStyle();
        }

        // Stored whether valid or not; the presenter's continue check reads this same shared
        // formState.
        formState.email = email;
    }

    public static class Factory {
        private final EmailTextWatcher owner;

        public Factory(EmailTextWatcher owner) {
            this.owner = owner;
        }

        /**
         * Returns the same owner on every call, overwriting its layout and formState, so a second
         * create rebinds the one watcher.
         */
        public EmailTextWatcher create(SignInCredentials formState, CredentialsLayout layout) {
            owner.layout = layout;
            owner.formState = formState;

            return owner;
        }
    }
}
