/*
 * Wires a CredentialsLayout to one shared SignInCredentials form state by creating an email
 * watcher, a continue-click presenter, a password watcher and a back delegate, each bound to the
 * same formState and layout. bind needs formState to be assigned first. It sets the step title,
 * attaches the delegates, repaints the layout from formState, then overwrites the email with any
 * stored user's email. refreshLayout redraws the continue button and field errors from formState,
 * and dispose releases the presenter's view model.
 */
package app.signin;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import app.checkout.module.SignInCredentials;
import ui.TitleUpdatable;
import app.resources4.ResourceIds;
import app.checkout5.SummarySection;

public class CredentialsLayoutBinder implements LayoutBinding {

    private final EmailTextWatcher.Factory emailWatcherFactory;
    private final PasswordTextWatcher.Factory passwordWatcherFactory;
    private final SignInPresenter.Factory presenterFactory;
    private final SignInBackDelegate.Factory backDelegateFactory;

    /**
     * Supplies every email and password rule used here; which rule is checked depends on the
     * sign-in state.
     */
    private final SummarySection credentialsValidator;
    private final TitleUpdatable eventLogger;
    private final Storage<UserDataBO> userStorage;

    /**
     * Public and assigned from outside; every method here reads it, so it must be non-null before
     * bind or refreshLayout.
     */
    public SignInCredentials formState;

    /**
     * Held so refreshLayout can ask the watcher to repaint the password field; null until
     * bindPasswordWatcher runs.
     */
    private PasswordTextWatcher passwordWatcher;
    /**
     * Held only so dispose can release its view model; stays null if bind never ran.
     */
    private SignInPresenter presenter;

    public CredentialsLayoutBinder(EmailTextWatcher.Factory emailWatcherFactory, PasswordTextWatcher.Factory passwordWatcherFactory,
                            SignInPresenter.Factory presenterFactory,
                            SignInBackDelegate.Factory backDelegateFactory, SummarySection credentialsValidator,
                                   TitleUpdatable eventLogger,
                                   Storage<UserDataBO> userStorage) {
        this.emailWatcherFactory = emailWatcherFactory;
        this.passwordWatcherFactory = passwordWatcherFactory;
        this.presenterFactory = presenterFactory;
        this.backDelegateFactory = backDelegateFactory;
        this.credentialsValidator = credentialsValidator;
        this.eventLogger = eventLogger;
        this.userStorage = userStorage;
    }

    private void bindBackDelegate(CredentialsLayout layout) {
        SignInBackDelegate delegate = backDelegateFactory.create(formState, layout);
        layout.backClickDelegate = delegate;
    }

    /**
     * Each branch can only turn the continue background on; nothing here turns it off, so a button
     * that fails the checks keeps whatever look it had.
     */
    protected void updateUiState(CredentialsLayout layout) {
        if (formState.isSignedIn()) {
            layout.showEmailLayout(false);
            layout.showContinueButtonAlternate();

            // Both checks must pass; a valid password with an incomplete email leaves the button
            // unchanged.
            if (credentialsValidator.isValidPassword(formState.password) && credentialsValidator.isCompleteEmail(formState.email)) {
                layout.setContinueButtonEnabledBackground();
            }
        } else if (formState.isGuest()) {
            layout.showEmailLayout();
            layout.showPasswordDescription();
            layout.showContinueButtonAlternate();

            if (credentialsValidator.isValidPassword(formState.password)) {
                layout.setContinueButtonEnabledBackground();
            }
        } else if (credentialsValidator.isValidEmail(formState.email)) {
            layout.setContinueButtonEnabledBackground();
        }
    }

    public void refreshLayout(CredentialsLayout layout) {
        // Puts the stored email into the field before the checks below, which read the same value.
        layout.setEmailTextSilently(formState.email);
        updateUiState(layout);

        // Guards calls made before bindPasswordWatcher; inside bind the watcher is already set, so
        // there the password field is always repainted.
        if (passwordWatcher != null) {
            passwordWatcher.refreshState();
        }

        if (credentialsValidator.isValidEmail(formState.email)) {
            layout.clearEmailError();
            layout.resetEmailField();
        }

        // A signed-in user whose password fails isValidPassword gets the password error cleared
        // and the continue button restyled.
        if (formState.isSignedIn() && !credentialsValidator.isValidPassword(formState.password)) {
            layout.clearPasswordError();
            layout.resetContinueButtonStyle();
        }
    }

    protected void bindContinueDelegate(CredentialsLayout layout) {
        presenter = presenterFactory.create(formState, layout);
        layout.setContinueClickDelegate(presenter);
    }

    @Override
    public void bind(CredentialsLayout layout) {
        // EMAIL_STEP while idle, PASSWORD_STEP in any other state.
        eventLogger.setTitleResource(formState.isIdle() ? ResourceIds.EMAIL_STEP : ResourceIds.PASSWORD_STEP);

        layout.showEmailDescription();
        bindEmailWatcher(layout);
        // Creating the presenter also binds and observes its view model, and sets the field that
        // dispose later checks.
        bindContinueDelegate(layout);
        // Must stay before refreshLayout so passwordWatcher is set and refreshState replays the
        // stored password.
        bindPasswordWatcher(layout);
        bindBackDelegate(layout);
        refreshLayout(layout);
        // Read after refreshLayout, so the layout is first drawn with the old formState email and
        // then replaced by the stored one.
        UserDataBO userData = userStorage.get();

        if (ReferenceCheckerHelper.isNotNull(userData)) {
            String emailFromStorage  = userData.email;

            // A null stored email becomes "", so this path never writes null into formState.email
            // or the field.
            if (ReferenceCheckerHelper.isNullOrEmpty(emailFromStorage)) {
                emailFromStorage = "";
            }

            formState.email = emailFromStorage;
            layout.setEmail(emailFromStorage);
        }
    }

    @Override
    public void dispose() {
        // Skips release when bind never ran and no presenter exists.
        if (presenter != null) {
            presenter.releaseViewModel();
        }
    }

    protected void bindEmailWatcher(CredentialsLayout layout) {
        EmailTextWatcher watcher = emailWatcherFactory.create(formState, layout);
        layout.setOnEmailTextChangeClickDelegate(watcher);
    }

    protected void bindPasswordWatcher(CredentialsLayout layout) {
        PasswordTextWatcher watcher = passwordWatcherFactory.create(formState, layout);
        // Kept in a field, unlike the other delegates, because refreshLayout calls it later.
        this.passwordWatcher = watcher;
        layout.setPasswordTextChangeClickDelegate(watcher);
    }
}
