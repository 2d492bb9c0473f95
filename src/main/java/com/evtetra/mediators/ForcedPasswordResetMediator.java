/*
 * Runs a forced password reset screen. The form is built from loaded CMS options, or by the
 * factory when edit mode turns off. Password field edits re-decide whether the submit button is
 * primary, and that flag also gates the reset request. The request combines the new password with
 * the current password, user id and JWT token from the arguments bundle. LookupViewModel's UI
 * events, loading flag and errors are observed on each resume: success shows a snackbar and goes
 * back a second later, and HTTP error codes choose between locked, expired and generic dialogs.
 */
package com.evtetra.mediators;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import passwordreset.ForcedPasswordResetScreenFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.snackbar.Snackbar;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.Optional;

import checkout.modules.CheckoutSubmitButtonItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ui.TrackingPayload;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TitleUpdatable;

import account.AccountRepository;

import app.resources4.ResourceIds;

import dialogs.PasswordResetDialogArgs;

import dialogs.MiscDialogArgs;

import app.converter.ModuleItem;

import app.checkout.modules.ForcedPasswordResetScreen;
import app.checkout.modules.ValidatorRegistry;

import app.checkout11.IdValueM;
import app.checkout11.ShippingAddressHolder;

import app.checkout10.LookupViewModel;
import app.checkout10.UiSignal;

import network.error.HttpErrorException;

import logging.Logger2;

import password.PasswordField;

import lookup.LookupQuery;

import analytics.checkout.ForcedPasswordResetTracker;

@ScreenScope
public  class ForcedPasswordResetMediator extends BaseCheckoutMediator{

    /**
     * Bound to the main looper, so the delayed back navigation runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ForcedPasswordResetScreenFactory passwordFormFactory;
    private final ValidatorRegistry connectivityChecker;
    private final SnackBarPresenter messenger;
    private final KeyboardManager keyboardManager;
    private final Navigator2 navigator;
    private final MiscDialogArgs errorDialogs;
    private final Bundle arguments;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final TrackingPayload errorHandler;
    private final PasswordResetDialogArgs dialogArgumentReader;
    private final ForcedPasswordResetTracker tracker;
    /**
     * Null until onOptionsLoaded or onEditModeChanged(false) builds it; every event handler
     * dereferences it.
     */
    ForcedPasswordResetScreen passwordForm;
    /**
     * Fetched once in the constructor and observed again in bindViewModel on every resume.
     */
    final LookupViewModel passwordViewModel;

    public ForcedPasswordResetMediator(TitleUpdatable TitleUpdatable,
                                       EventBus EventBus,
                                       AccountRepository AccountRepository,
                                       ListenerRegistry ListenerRegistry,
                                       LifecycleOwner androidxLifecycleOwner,
                                       ForcedPasswordResetScreenFactory passwordFormFactory,
                                       ValidatorRegistry connectivityChecker,
                                       SnackBarPresenter messenger,
                                       KeyboardManager keyboardManager,
                                       Navigator2 navigator,
                                       MiscDialogArgs errorDialogs,
                                       Bundle arguments,
                                       QvcViewModelProvider viewModelProvider,
                                       ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                       TrackingPayload errorHandler,
                                       PasswordResetDialogArgs dialogArgumentReader,
                                       ForcedPasswordResetTracker tracker) {
        super(TitleUpdatable, EventBus, AccountRepository, ListenerRegistry, androidxLifecycleOwner);
        this.passwordFormFactory = passwordFormFactory;
        this.connectivityChecker = connectivityChecker;
        this.messenger = messenger;
        this.keyboardManager = keyboardManager;
        this.navigator = navigator;
        this.errorDialogs = errorDialogs;
        this.arguments = arguments;
        this.passwordViewModel = viewModelProvider.getViewModel(LookupViewModel.class);
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.errorHandler = errorHandler;
        this.dialogArgumentReader = dialogArgumentReader;
        this.tracker =  tracker;
    }

    /**
     * Reads the three bundle values at click time. LookupQuery takes current password, new
     * password, user id and token, in that order.
     */
    private LookupQuery createResetRequest() {
        String currentPassword = arguments.getString("FORCED_PASSWORD_RESET_CURRENT_PASSWORD");
        String userId = arguments.getString("BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID");
        String jwtAuthToken = arguments.getString("BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN");
        String newPassword = passwordForm.getPasswordField().password;
        return new LookupQuery(currentPassword, newPassword, userId, jwtAuthToken);
    }

    /**
     * Any UI signal from the view model is treated as a successful save.
     */
    private void showPasswordSaved(UiSignal uiEvent) {
        messenger.show(ResourceIds.passwordSavedMessage, Snackbar.LENGTH_SHORT);
        // Delayed one second so the short snackbar is seen before leaving. The back navigation
        // only runs if the screen's view has not been destroyed by then.
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        mainHandler.postDelayed(() -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        navigator.navigateBack();
                    }
                },
                TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * A null flag counts as false and hides the loading view. The keyboard is hidden before the
     * spinner shows.
     */
    private void onLoadingChanged(Boolean showLoading) {
        if (isNotNull(showLoading) && showLoading) {
            keyboardManager.hideKeyboard();
            loadingView.show();
        } else {
            loadingView.hide();
        }
    }

    /**
     * A null Optional is only logged; an empty Optional does nothing at all.
     */
    private void onProcessingError(Optional<Throwable> optionalError) {
        if (isNotNull(optionalError)) {
            optionalError.ifPresent(this::handleResetError);
        } else {
            Logger2.log("Error during processing an error.");
        }
    }

    /**
     * All three conditions must hold. For example, passing validators with a null confirm password
     * leaves the button non-primary, and resetButtonClickEvent then sends nothing.
     */
    private void validatePasswordForm(PasswordField passwordModel) {
        boolean isActive = connectivityChecker.validateAll()
                && hasNonBlankText(passwordModel.confirmPassword)
                && hasNonBlankText(passwordModel.password);

        // Re-inserting the button makes the presenter redraw it with the new state.
        CheckoutSubmitButtonItem submitButton = passwordForm.getSubmitButton();
        submitButton.primary = isActive;
        contentPresenter.insertItem(submitButton);
    }

    private void showUnknownError() {
        Bundle dialogData = errorDialogs.createDialog45();
        stateSource.showDialog(dialogData);
    }

    private void showExpiredError() {
        Bundle dialogData = errorDialogs.createDialog75();
        stateSource.showDialog(dialogData);
    }

    private void showLockedError() {
        Bundle dialogData = errorDialogs.createDialog20();
        stateSource.showDialog(dialogData);
    }

    @Override
    public void onResume2() {
        super.onResume2();
        bindViewModel();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.forcedPasswordResetTitle;
    }

    /**
     * Each observer uses the view's current lifecycle owner, so updates stop once that view is
     * destroyed.
     */
    protected void bindViewModel() {
        passwordViewModel.getUiEvents().observe(lifecycleOwnerProvider.getLifecycleOwner(), this::showPasswordSaved);
        passwordViewModel.getLoading().observe(lifecycleOwnerProvider.getLifecycleOwner(), this::onLoadingChanged);
        passwordViewModel.getErrors().observe(lifecycleOwnerProvider.getLifecycleOwner(), this::onProcessingError);
    }

    /**
     * Codes are compared as strings: 10019 shows the locked dialog, 10042 the expired dialog, and
     * anything else, including non-HTTP errors, the generic one. The converted error is passed on
     * afterwards in every case, even when it is null.
     */
    void handleResetError(Throwable t) {
        Logger2.error(t);

        HttpErrorException httpError = HttpErrorException.fromThrowable(t);
        if (isNotNull(httpError) && "10019".equals(httpError.getError().getCode())) {
            showLockedError();
        } else if (isNotNull(httpError) && "10042".equals(httpError.getError().getCode())) {
            showExpiredError();
        } else {
            showUnknownError();
        }

        errorHandler.handle(httpError);
    }

    /**
     * The event's address must be a PasswordField; any other payload fails the cast.
     */
    @Subscribe
    public void passwordFieldEditEvent(ShippingAddressHolder passwordEvent) {
        validatePasswordForm((PasswordField) passwordEvent.address);
    }

    /**
     * The click is logged and tracked even when the button is not primary; only then is nothing
     * sent.
     */
    @Subscribe
    public void resetButtonClickEvent(IdValueM passwordEvent) {
        Logger2.log("resetButtonClicked");
        tracker.trackForcedPasswordReset();
        if (passwordForm.getSubmitButton().primary) {
            passwordViewModel.lookup(createResetRequest());
        }
    }

    /**
     * Only leaving edit mode rebuilds the form and replaces the screen's items.
     */
    @Override
    void onEditModeChanged(boolean isEditable) {
        if (!isEditable) {
            passwordForm = passwordFormFactory.create();
            List<ModuleItem> items = passwordForm.getModules();
            contentPresenter.setItems(items);
        }
    }

    @Override
    protected void onStateRestored(Bundle dialogState) {
        //Password is unchanged dialog
        if ("PASSWORD_UNCHANGED_MESSAGE_ACKNOWLEDGED_DIALOG_ARGUMENT".equals(dialogArgumentReader.getResult(dialogState))) {
            // Both fields are blanked and redrawn. The submit button's primary flag is not
            // recomputed here.
            PasswordField passwordField = passwordForm.getPasswordField();
            passwordField.password = "";
            passwordField.confirmPassword = "";

            contentPresenter.insertItem(passwordField);
        }
    }

    /**
     * Base processing runs first, then the form is rebuilt from the loaded modules.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> optionsData) {
        super.onOptionsLoaded(optionsData);
        passwordForm = passwordFormFactory.createFrom(optionsData);
    }
}
