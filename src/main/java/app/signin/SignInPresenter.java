package app.signin;

import account.AccountRepository;
import analytics.checkout.AccountTracker;
import androidx.lifecycle.LifecycleOwner;
import authentication.AuthenticationObservable;
import app.checkout10.CheckoutAction;
import app.checkout10.PelmeZaViewModel;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;
import com.evtetra.models.bo.authentication.IdentityBO;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import app.checkout.module.SignInCredentials;
import dialogs.PasswordResetDialogArgs;
import feature.toggle.ErrorHandler;
import app.checkout3.MessageFormatter;
import ui.TitleUpdatable;
import app.resources4.ResourceIds;
import app.checkout5.SummarySection;
import tracking.TrackingEvent;
import viewmodels.ClickDelegate;

/**
 * Drives the two-step sign-in form: the first click checks the email and asks for its identity,
 * later clicks validate both fields and sign in. Fields set by Factory.create must be present
 * before any callback runs.
 */
public class SignInPresenter implements ClickDelegate {
    private final SummarySection credentialsValidator;
    private final KeyboardManager keyboardManager;
    private final SignInMediator navigator;
    private final TitleUpdatable eventLogger;
    private final ErrorHandler errorHandler;
    private final AccountRepository messageDisplayer;
    private final PasswordResetDialogArgs resourceProvider;
    private final AccountTracker analyticsTracker;

    private final MessageFormatter passwordRouter;
    private final QvcViewModelProvider viewModelProvider;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final AuthenticationObservable loginCallbacks;
    private final RemoteHandledExceptionLogger exceptionLogger;

    private CredentialsLayout credentialsLayout;
    private PelmeZaViewModel viewModel;
    private SignInCredentials formState;

    public SignInPresenter(SummarySection credentialsValidator,
                           KeyboardManager keyboardManager,
                           SignInMediator navigator,
                           TitleUpdatable eventLogger,
                           ErrorHandler errorHandler,
                           AccountRepository messageDisplayer,
                           PasswordResetDialogArgs resourceProvider,
                           AccountTracker analyticsTracker,
                           MessageFormatter passwordRouter,
                           QvcViewModelProvider viewModelProvider,
                           ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                           AuthenticationObservable loginCallbacks,
                           RemoteHandledExceptionLogger exceptionLogger) {
        this.credentialsValidator = credentialsValidator;
        this.keyboardManager = keyboardManager;
        this.navigator = navigator;
        this.eventLogger = eventLogger;
        this.errorHandler = errorHandler;
        this.messageDisplayer = messageDisplayer;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.passwordRouter = passwordRouter;
        this.viewModelProvider = viewModelProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.loginCallbacks = loginCallbacks;
        this.exceptionLogger = exceptionLogger;
    }

    /**
     * Called only from Factory.create, so credentialsLayout and formState are already set when an
     * observer fires. Each call adds four more observers to the same view model.
     */
    private void bindViewModel() {
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
        this.viewModel = viewModelProvider.getViewModel(PelmeZaViewModel.class);
        // Cleared again in releaseViewModel, so a binding and a release should come in pairs.
        viewModel.setPelmeZaService(loginCallbacks);

        // Loading true shows the spinner; false or null hides it and the keyboard.
        viewModel.getLoading().observe(lifecycleOwner, this::handleLoginResult);
        viewModel.getSignInEvents().observe(lifecycleOwner, this::onSessionChanged);
        viewModel.getErrors().observe(lifecycleOwner, this::handleError);
        viewModel.getIdentityResult().observe(lifecycleOwner, this::handleIdentity);
    }

    /**
     * The snack message shows only when the form is not in the signed-in state; the field error
     * and the failure code are always set.
     */
    private void showEmailError() {
        if (!formState.isSignedIn()) {
            messageDisplayer.showMessage(resourceProvider.createBundle(48));
        }
        credentialsLayout.showEmailError(formState.email);
        formState.failedAttempts = ResourceIds.INVALID_EMAIL;
    }

    private void showPasswordError() {
        if (!formState.isSignedIn()) {
            messageDisplayer.showMessage(resourceProvider.createBundle(122));
        }
        credentialsLayout.showPasswordError(formState.password);
        formState.failedAttempts = ResourceIds.INVALID_PASSWORD;
    }

    /**
     * A known email with a password moves the form to the password step; a known email without one
     * only shows a dialog and keeps the step; an unknown email opens registration.
     */
    private void handleIdentity(IdentityBO identity) {
        if (identity.isEmailExist()) {
            if (!identity.isPasswordExist()) {
                messageDisplayer.showMessage(resourceProvider.createDialog115());
            } else {
                formState.setSignedIn();
                eventLogger.updateTitle(ResourceIds.PASSWORD_STEP);
                credentialsLayout.showEmailLayout();
            }

            // Returning here keeps a known email from also opening registration.
            return;
        }

        navigator.openRegistration(formState.email);
    }

    private void handleLoginResult(Boolean success) {
        // LiveData may deliver null; a null counts as not loading, not as an error.
        if (ReferenceCheckerHelper.isNotNull(success) && success) {
            navigator.showLoading();
        } else {
            keyboardManager.hideKeyboard();
            navigator.hideLoading();
        }
    }

    private void onSessionChanged(CheckoutAction action) {
        navigator.checkCartMerge();
    }

    private void handleError(Throwable error) {
        errorHandler.handleError(error, formState);
    }

    /**
     * The email step and the password step share this one button; formState decides which branch
     * runs.
     */
    @Override
    public void onClick() {
        if (formState.isIdle()) {
            analyticsTracker.trackSitePromotion(TrackingEvent.SIGN_IN_EMAIL_CONTINUE);
            analyticsTracker.trackSignInPageError("continue");
            exceptionLogger.setCustomKey("ACTION", "Sign In Email Continue");
            // When the email is invalid no request goes out, and the failure code for the email
            // step is recorded.
            if (credentialsValidator.isValidEmail(formState.email)) {
                credentialsLayout.setContinueButtonEnabledBackground();
                keyboardManager.hideKeyboard();
                viewModel.requestIdentity(formState.email);
            } else {
                messageDisplayer.showMessage(resourceProvider.createBundle(48));
                credentialsLayout.showEmailError(formState.email);
                formState.failedAttempts = ResourceIds.EMAIL_STEP_INVALID_EMAIL;
            }
        } else {
            analyticsTracker.trackSignInFailure("login attempt", "myaccount-login", "sign in", "loginAttempt");
            analyticsTracker.trackSitePromotion(TrackingEvent.SIGN_IN_PASSWORD_CONTINUE);
            exceptionLogger.setCustomKey("ACTION", "Sign In Password Continue");
            // Outside the signed-in state the email is not checked again and counts as valid.
            boolean isEmailValid = !formState.isSignedIn() || credentialsValidator.isValidEmail(formState.email);
            // The signed-in state uses the login password rule; other states use the general
            // password rule.
            boolean isPasswordValid = formState.isSignedIn() ? credentialsValidator.isValidLoginPassword(formState.password) : credentialsValidator.isValidPassword(formState.password);

            // Both errors can show at once, and the password error runs last, so its failure code
            // is the one that stays in failedAttempts.
            if (!isPasswordValid || !isEmailValid) {
                if (!isEmailValid) {
                    showEmailError();
                }

                if (!isPasswordValid) {
                    showPasswordError();
                }
            } else {
                viewModel.signIn(formState.email, formState.password);
            }
        }
    }

    /**
     * Must follow a create call, since viewModel is null until bindViewModel runs.
     */
    public void releaseViewModel() {
        viewModel.setPelmeZaService(null);
        viewModel.disposeAll();
    }

    /**
     * Hands back the one presenter it was built with after filling in the per-screen state. Every
     * create call rebinds that same instance, so a second layout takes the place of the first.
     */
    public static class Factory {
        private final SignInPresenter presenter;

        public Factory(SignInPresenter presenter) {
            this.presenter = presenter;
        }

        public SignInPresenter create(SignInCredentials formState, CredentialsLayout credentialsLayout) {
            presenter.credentialsLayout = credentialsLayout;
            presenter.formState = formState;
            presenter.bindViewModel();
            return presenter;
        }
    }
}
