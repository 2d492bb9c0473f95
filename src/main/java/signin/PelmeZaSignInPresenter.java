/*
 * Presenter for the sign-in credentials layout: it restores the form from the model, turns view
 * events into validation and sign-in requests, and reacts to the PelmeZaViewModel's loading, error
 * and event streams. The constructor obtains the view model and observes those streams for the
 * given lifecycle owner; onLayoutReady restores state, creates the view subscriptions and
 * pre-fills the email; recycle clears the view model's service. A continue click validates email
 * and password from the model and, when both pass, asks the view model to sign in with the stored
 * sign-in item.
 */
package signin;

import android.annotation.SuppressLint;

import account.AccountRepository;
import analytics.checkout.AccountTracker;
import androidx.lifecycle.LifecycleOwner;
import app.checkout.module.PelmeZaCredentials;
import app.checkout10.PelmeZaViewModel;
import app.checkout10.UiSignal;
import app.checkout11.FlagHolder;
import app.checkout3.MessageFormatter;
import app.checkout5.SummarySection;
import app.module.BaseModelView;
import app.resources4.StringIds;
import authentication.AuthenticationObservable;
import channel.Channel2;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.mediators.SignInMediator;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.signin.customviews.PelmeZaCredentialsLayout;
import dialogs.PasswordResetDialogArgs;
import feature.toggle.ErrorHandler;
import core.CartStateHolder;
import navigation.Navigator2;
import io.reactivex.rxjava3.disposables.Disposable;
import tracking.TrackingEvent;
import androidx.core.util.Pair;

public class PelmeZaSignInPresenter extends BaseModelView<PelmeZaCredentialsLayout, PelmeZaCredentials> {

    private final SummarySection authRepository;
    private final SignInMediator signInMediator;
    private final ErrorHandler errorReporter;
    private final AccountRepository pelmeZaAnalytics;
    private final PasswordResetDialogArgs resourceProvider;
    private final Navigator2 pelmeZaService;
    private final KeyboardManager keyboardManager;
    private final Storage<UserDataBO> userDataStorage;
    private final AccountTracker signInTracker;
    private final MessageFormatter schedulerProvider;
    private final PelmeZaViewModel pelmeZaViewModel;
    private final CartStateHolder pelmeZaItemProvider;
    private final AuthenticationObservable sessionHolder;
    private final Channel2 signInRouter;
    /**
     * True only while onLayoutReady restores state and creates subscriptions, so password-match
     * events emitted in that window change neither rememberMe nor the mediator.
     */
    private boolean attaching;

    public PelmeZaSignInPresenter(final SummarySection authRepository,
                                   final SignInMediator signInMediator,
                                   final ErrorHandler errorReporter,
                                   final AccountRepository pelmeZaAnalytics,
                                   final PasswordResetDialogArgs resourceProvider,
                                   final Navigator2 pelmeZaService,
                                   final KeyboardManager keyboardManager,
                                   final Storage<UserDataBO> userDataStorage,
                                   final AccountTracker signInTracker,
                                   final MessageFormatter schedulerProvider,
                                   final QvcViewModelProvider viewModelProvider,
                                   final ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                   final CartStateHolder pelmeZaItemProvider,
                                   final AuthenticationObservable sessionHolder,
                                   final Channel2 signInRouter) {
        this.authRepository = authRepository;
        this.signInMediator = signInMediator;
        this.errorReporter = errorReporter;
        this.pelmeZaAnalytics = pelmeZaAnalytics;
        this.resourceProvider = resourceProvider;
        this.pelmeZaService = pelmeZaService;
        this.keyboardManager = keyboardManager;
        this.userDataStorage = userDataStorage;
        this.signInTracker = signInTracker;
        this.schedulerProvider = schedulerProvider;
        this.pelmeZaViewModel = viewModelProvider.getViewModel(PelmeZaViewModel.class);
        this.pelmeZaItemProvider = pelmeZaItemProvider;
        this.sessionHolder = sessionHolder;
        // Must stay after sessionHolder is assigned, because observeViewModel passes it to the
        // view model.
        this.observeViewModel(pelmeZaViewModel, lifecycleOwnerProvider.getLifecycleOwner());
        this.signInRouter = signInRouter;
    }

    @Override
    public int getLayoutId() {
        return StringIds.speed_buy_credentials_layout;
    }

    private void observeViewModel(final PelmeZaViewModel vm, final LifecycleOwner lifecycleOwner) {
        vm.setPelmeZaService(sessionHolder);
        // The loading stream's Boolean is treated as the sign-in outcome by handleSignInResult.
        vm.getLoading().observe(lifecycleOwner, this::handleSignInResult);
        vm.getErrors().observe(lifecycleOwner, this::handleError);
        vm.getPelmeZaEvents().observe(lifecycleOwner, this::refreshPelmeZa);
    }

    private void applyPasswordVisibility(final boolean toggled, final PelmeZaCredentialsLayout view) {
        if (toggled) {
            view.showPassword();
        } else {
            view.hidePassword();
        }
    }

    private void handleSignInResult(final Boolean successful) {
        keyboardManager.hideKeyboard();
        // A null result counts as failure; the keyboard is hidden first in either case.
        if (ReferenceCheckerHelper.isNotNull(successful) && successful) {
            signInMediator.onSignInSuccess();
        } else {
            signInMediator.onSignInFailure();
        }
    }

    private void handleError(final Throwable t) {
        // Reports with the current model, which is whatever the binder last set.
        errorReporter.handleError(t, model);
    }

    private void refreshPelmeZa(final UiSignal event) {
        // The signal's content is ignored; every event triggers a refresh.
        pelmeZaService.refresh();
    }

    private Boolean matchesStoredValue(final CharSequence cs) throws Exception {
        // True when the current password text equals the model's password, for example model "abc"
        // and typed text "abc"; onPasswordToggled acts only on true.
        return model.password.equals(cs.toString());
    }

    private void onPasswordToggled(final PelmeZaCredentialsLayout view, final Boolean toggledWith) throws Exception {
        final boolean toggled = toggledWith;
        if (toggled && !attaching) {
            // rememberMe takes the view's toggle state, is applied back to the view, and is sent
            // to the mediator wrapped in a FlagHolder.
            model.rememberMe = view.getPasswordToggleState();
            view.applyPasswordToggle(model.rememberMe);
            signInMediator.onPasswordToggleClicked(new FlagHolder(model.rememberMe));
        }
    }

    private void onVisibilityChanged(final PelmeZaCredentialsLayout view, final Boolean visible) throws Exception {
        applyPasswordVisibility(visible, view);
    }

    private Pair<Boolean, Boolean> validateFields(final Object o) throws Exception {
        // The click value is ignored; both checks read the model at click time and give the pair
        // (email valid, password valid).
        return Pair.create(authRepository.isValidEmail(model.email), authRepository.isValidPassword(model.password));
    }

    private void onValidationResult(final PelmeZaCredentialsLayout view, final Pair<Boolean, Boolean> result) throws Exception {
        handleValidation(result, view);
    }

    private void onValidationError(Throwable e) throws Exception {
        errorReporter.handleError(e, model);
    }

    @SuppressLint("StringFormatInvalid")
    private void handleValidation(final Pair<Boolean, Boolean> status, final PelmeZaCredentialsLayout view) {
        // Tracked before the check, so valid and rejected attempts are both recorded.
        signInTracker.trackSitePromotion(TrackingEvent.SIGN_IN_PASSWORD_CONTINUE);
        if (status.first && status.second) {
            // The cart item stored under "SIGN_IN_ITEM_TYPE" must be a PelmeZaBO or this cast
            // throws.
            pelmeZaViewModel.pelmeZa(model.email, model.password, (PelmeZaBO) pelmeZaItemProvider.get("SIGN_IN_ITEM_TYPE"));
        } else {
            // Each failing field gets its own error: (false, true) shows only the email error,
            // (false, false) shows both.
            if (!status.first) {
                view.showEmailError(model.email);

            }

            if (!status.second) {
                view.showPasswordError(model.password);
            }

            // Posted once per rejected click, however many fields failed.
            pelmeZaAnalytics.post(resourceProvider.create(40));
        }
    }

    private void restoreState(final PelmeZaCredentialsLayout view) {
        view.setupOffsetIfItNeeds(model);
        view.restoreEmail(model.email);
        view.restorePassword(model.password);
        // The valid or invalid mark uses the same isValidPassword check applied on continue.
        if (authRepository.isValidPassword(model.password)) {
            view.markPasswordValid();
        } else {
            view.markPasswordInvalid();
        }
        view.setPasswordToggle(model.rememberMe);
        view.applyPasswordToggle(model.rememberMe);
        // Blank or missing text leaves the entered mark unset rather than marking the password
        // missing.
        if (ReferenceCheckerHelper.hasNonBlankText(model.password)) {
            view.markPasswordEntered();
        }
    }

    @Override
    public void recycle() {
        // Cleared before the base recycle; onLayoutReady sets it again when the presenter is
        // rebound.
        pelmeZaViewModel.setPelmeZaService(null);
        super.recycle();
    }

    @Override
    public void onLayoutReady(PelmeZaCredentialsLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        pelmeZaViewModel.setPelmeZaService(sessionHolder);

        attaching = true;
        restoreState(view);
        // Subscribed while attaching is true, so a match emitted during subscription is ignored by
        // onPasswordToggled.
        final Disposable pwSubscription = view.passwordTextChanges().map(this::matchesStoredValue).subscribe((b) -> onPasswordToggled(view, b));
        final Disposable visibilitySubscription = signInRouter.observeInputs(view.emailTextChanges(), view.passwordTextChanges(), model, view).subscribe((b) -> onVisibilityChanged(view, b));
        // Exceptions thrown by validateFields reach onValidationError; under RxJava an error ends
        // this subscription, so later clicks are not handled until the next onLayoutReady.
        final Disposable continueSubscription = view.continueClicks().map(this::validateFields).subscribe((r) -> onValidationResult(view, r), (e) -> onValidationError(e));
        attaching = false;

        addDisposables(visibilitySubscription, continueSubscription,pwSubscription);
        // Pre-fill email
        final UserDataBO userData = userDataStorage.get();
        // Runs after restoreState, so a stored email replaces the restored one; stored data with a
        // null or empty email sets the model email to "", and a null storage value leaves it
        // unchanged.
        if (ReferenceCheckerHelper.isNotNull(userData)) {
            final String storedEmail = ReferenceCheckerHelper.isNullOrEmpty(userData.email) ? "" : userData.email;
            model.email = storedEmail;
            view.setEmail(storedEmail);
        }

        // For example, a stored email of "" leads to markEmailMissing, while a non-blank model
        // email leads to markEmailEntered.
        if (ReferenceCheckerHelper.hasNonBlankText(model.email)) {
            view.markEmailEntered();
        } else {
            view.markEmailMissing();
        }
    }

    public static class Factory extends BaseViewBinder<PelmeZaSignInPresenter, PelmeZaCredentials> {

        public Factory(final PelmeZaSignInPresenter presenter) {
            super(presenter);
        }
    }
}
