/*
 * Runs the checkout sign-in screen by turning EventBus events, dialog results restored from a
 * Bundle and lifecycle callbacks into navigator or router moves, dialogs, analytics calls and
 * stored user data. The flow type from flowTypeProvider picks the title, the new-customer route,
 * the route after the cart check and the IVR web view setting. signInState is loaded by
 * onEditModeChanged or onOptionsLoaded, and saveSignInState, onNavigate and
 * clearTrackedSubscriptions read it, so one of those loaders must run first. checkCartMerge sets
 * cartMergeInProgress, and from then on back-press signals are ignored.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.checkout.module.ExpandableModule;
import app.checkout.modules.DataSourceBundle;
import events.CorrectEmailEnteredEvent;
import app.checkout11.EmptyMarker;
import app.checkout11.FlagHolder;
import app.checkout11.IndexHolder;
import events.WrongEmailEnteredEvent;
import app.checkout5.ActionEventHolder;
import app.callbacks.ViewCallback;
import app.converter.ModuleItem;
import app.injection.PaymentSummaryFactory;
import app.paypal.PayPalErrorHandler;
import app.resources4.ResourceIds;

import analytics.checkout.AccountTracker;

import account.AccountRepository;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CartBO;

import dialogs.CallUsDialogArgs;
import dialogs.PasswordResetDialogArgs;

import errors.ErrorCodeMapper;

import core.CartStateHolder;
import app.provider.FeatureFlag;
import checkout.SignInNavigator;
import ui.TitleUpdatable;

import navigation.NavigationModel;

import org.greenrobot.eventbus.ThreadMode;

import signin.SignInApiException;

import app.cart7.OrderRepository;

import tracking.TrackingEvent;

import validation.InputValidator;

import java.util.List;

import app.checkout10.UiSignal;

@ScreenScope
public class SignInMediator extends BaseCheckoutMediator {

    private final AccountTracker analytics;
    private final SignInNavigator navigator;
    private final ViewCallback router;
    private final Storage<UserDataBO> userDataStorage;
    private final PayPalErrorHandler sessionHandler;
    private final PhoneCaller phoneCaller;
    private final CallUsDialogArgs loginResultHandler;
    private final PasswordResetDialogArgs resultParser;
    private final InputValidator inputValidator;
    private final FeatureFlag featureToggles;
    private final SettingsRegistry settings;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder liveDataProvider;

    private final CartStateHolder flowTypeProvider;
    private final ErrorCodeMapper errorCodeMapper;

    private final OrderRepository cartSource;
    /**
     * Starts false and only checkCartMerge sets it; nothing in this class clears it, so once a
     * merge check starts, back presses stay ignored for this instance.
     */
    boolean cartMergeInProgress;
    /**
     * Holds the entered email (validatorFacade), the list items (dataSources) and the expandable
     * modules (additionalInfo); each loader replaces it whole.
     */
    DataSourceBundle signInState;
    private final PaymentSummaryFactory accountSource;
    private final Bundle arguments;

    public SignInMediator(SignInNavigator navigator, ViewCallback router, EventBus eventBus, Storage<UserDataBO> userDataStorage,
                          TitleUpdatable titleUpdatable, AccountRepository accountRepository, PayPalErrorHandler sessionHandler,
                          CallUsDialogArgs loginResultHandler, PasswordResetDialogArgs resultParser, PhoneCaller phoneCaller,
                          CartStateHolder flowTypeProvider, Bundle args, PaymentSummaryFactory accountSource,
                          ErrorCodeMapper errorCodeMapper, ListenerRegistry listenerRegistry, LifecycleOwner lifecycleOwner,
                          OrderRepository cartSource, AccountTracker analytics, InputValidator inputValidator,
                          ViewLifecycleOwnerProvider lifecycleOwnerProvider, ActionEventHolder liveDataProvider,
                          FeatureFlag featureToggles, SettingsRegistry settings) {

        super(titleUpdatable, eventBus, accountRepository, listenerRegistry, lifecycleOwner);
        this.navigator = navigator;
        this.router = router;
        this.userDataStorage = userDataStorage;
        this.sessionHandler = sessionHandler;
        this.loginResultHandler = loginResultHandler;
        arguments = args;
        this.accountSource = accountSource;
        this.flowTypeProvider = flowTypeProvider;
        this.resultParser = resultParser;
        this.phoneCaller = phoneCaller;
        this.errorCodeMapper = errorCodeMapper;
        this.cartSource = cartSource;
        this.analytics = analytics;
        this.inputValidator = inputValidator;
        this.featureToggles = featureToggles;
        this.settings = settings;
        // eventBus and navigationHost are inherited fields, assigned here even though the same
        // objects also go to super.
        this.eventBus = eventBus;
        this.navigationHost = titleUpdatable;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.liveDataProvider = liveDataProvider;
    }

    /**
     * The signal's contents are not read; any emitted action counts as a back press, which is
     * tracked and then posted as an EmptyMarker.
     */
    private void onBackPressed(UiSignal signal) {
        if (!cartMergeInProgress) {
            analytics.trackSignInPageError("back press");
            eventBus.post(new EmptyMarker());
        }
    }

    private void navigateAfterCartCheck() {
        // Flow type 0 continues into checkout, every other flow closes the sign-in screen
        if (flowTypeProvider.getFlowType() == 0) {
            // Reads the current cart only in flow 0, so the other flows never touch the cart
            // source.
            CartBO cart = cartSource.currentCart().getData();
            // A cart that needs a payment method goes to payment methods instead of continuing
            // checkout.
            if (cart.hasPaymentMethodRequiredAlert()) {
                navigator.openPaymentMethods();
            } else {
                navigator.continueCheckout();
            }
        } else {
            navigator.closeSignIn();
        }
    }

    private void showIvrFallback() {
        navigator.openIvr();
    }

    private void saveSignInState() {
        // When the helper finds no usable email text, an empty string is stored instead, so
        // UserDataBO never gets null from here.
        String email = ReferenceCheckerHelper.hasNonBlankText(signInState.validatorFacade.email) ?
                signInState.validatorFacade.email : "";
        // Called before opening either password screen and at the start of the cart merge check,
        // so the entered email is stored before the screen changes.
        userDataStorage.store(new UserDataBO(email));
    }

    @Override
    public void onResume2() {
        super.onResume2();
        analytics.trackSignInPageLoad();

        // Observing with the view lifecycle owner ties delivery of the action events to the view's
        // lifecycle.
        liveDataProvider.getEvents().observe(lifecycleOwnerProvider.getLifecycleOwner(),
                signal -> onBackPressed(signal));

    }

    @Override
    public void unregisterAndClear() {
        super.unregisterAndClear();
        // Runs after the base cleanup; after this the @Subscribe handlers below stop getting
        // events.
        eventBus.unregister(this);
    }

    @Override
    protected int getTitleRes() {
        // Flow type 1 gets the alternate title; any other value, such as 0 or 2, gets the standard
        // title.
        return flowTypeProvider.getFlowType() == 1 ? ResourceIds.alternateSignInTitle : ResourceIds.signInTitle;
    }

    /**
     * Dispatches on the action id string; an unknown id does nothing, and a null id makes the
     * String switch throw NullPointerException.
     */
    void handleResult(Bundle resultData, String actionId) {
        switch (actionId) {
            case "OK":
                // "OK" acts only when the parser recognises a password-reset or confirmation
                // dialog; any other dialog's OK is ignored.
                if (resultParser.isPasswordResetDialog(resultData)) {
                    navigateAfterCartCheck();
                } else if (resultParser.isConfirmationDialog(resultData)) {
                    navigator.onConfirmationAccepted();
                }
                break;
            case "GO_TO_CART_RESULT":
                navigator.openCart();
                break;
            case "CLOSE_SIGN_IN_RESULT":
                navigator.closeSignIn();
                break;
            case "FORGOT_PASSWORD_RESULT":
                openForgotPassword();
                break;
            case "CALL_US":
                phoneCaller.cancelCall();
                break;
            case "FORCE_PASSWORD_RESET":
                logging.Logger.debug("Navigate to force password reset screen.");
                // Bundle.getString gives null for a missing key, and that null is passed on to the
                // navigator unchanged.
                openForcedPasswordReset(
                        resultData.getString("FORCED_PASSWORD_RESET_CURRENT_PASSWORD"),
                        resultData.getString("BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID"),
                        resultData.getString("BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN"));
                break;
        }
    }

    public void startNewCustomerFlow(String email) {
        // Flow type 2 creates an account; every other flow type continues as a new customer
        // without creating one.
        if (flowTypeProvider.getFlowType() == 2) {
            createAccount(email);
        } else {
            continueAsNewCustomer(email);
        }
    }

    public void createAccount(String email) {
        analytics.trackSitePromotion(TrackingEvent.SIGN_IN_CREATE_NEW_ACCOUNT);
        userDataStorage.store(new UserDataBO(email));
        // Unlike the other routes, account creation goes through the router with a fragment
        // descriptor rather than through the navigator.
        NavigationModel navModel = new NavigationModel();
        navModel.descriptor = "CREATE_ACCOUNT_FRAGMENT_DESCRIPTOR";
        router.setEventListener(navModel);
    }


    public void openForcedPasswordReset(String currentPassword, String globalUserId, String jwtToken) {
        saveSignInState();
        navigator.openForcedPasswordReset(currentPassword, globalUserId, jwtToken);
    }

    public void openForgotPassword() {
        saveSignInState();
        navigator.openForgotPassword();
    }

    public void checkCartMerge() {
        // Set before the dialogs open, so a back press while a merge dialog is showing does not
        // post the EmptyMarker.
        cartMergeInProgress = true;
        saveSignInState();
        CartBO cart = cartSource.currentCart().getData();
        // Limit alerts are checked first: a cart with both a monetary limit alert and
        // CART_MERGE_OCCURRENCE shows only the limit dialog, and only a cart with neither moves
        // on.
        if (ReferenceCheckerHelper.containsAny(cart.validationAlerts, new String[]{
                "CART_MERGE_CUSTOMER_ITEM_LIMIT_EXCEEDED",
                "CART_MERGE_LINE_COUNT_LIMIT_EXCEEDED",
                "CART_MERGE_MONETARY_LIMIT_EXCEEDED"})) {
            stateSource.showDialog(resultParser.cartMergeLimitDialog());
        } else if (ReferenceCheckerHelper.containsAny(cart.validationAlerts, new String[]{
                "CART_MERGE_OCCURRENCE"
        })) {
            stateSource.showDialog(resultParser.cartMergeDialog());
        } else {
            navigateAfterCartCheck();
        }
    }

    public boolean handleAccountLocked(SignInApiException errorBundle) {
        // The mapper returns -1 when it has no code for the error; any other value picks the
        // locked-account dialog.
        int errorCode = errorCodeMapper.mapErrorCode(errorBundle);
        if (errorCode != -1) {
            stateSource.showDialog(resultParser.accountLockedDialog(errorCode));
            return true;
        }

        // Logs the raw error code and returns false so the caller can handle the error some other
        // way.
        logging.Logger.e(errorBundle, "Account locked, unspecified error code -%s",
                errorBundle.errorInfo.code
        );
        return false;
    }

    public void showMaintenanceAlert() {
        stateSource.showDialog(resultParser.maintenanceDialog());
    }

    /** An email that has no account: the new-customer flow of this sign-in's flow type. */
    public void openRegistration(String email) {
        // Delegates to the flow-type switch, so in flow 2 an unknown email leads to account
        // creation.
        startNewCustomerFlow(email);
    }

    /** The speed-buy sign-in's progress (signin.PelmeZaSignInPresenter): true while it runs. */
    public void onSignInSuccess() {
        // Despite the name, this only shows the loading view.
        showLoading();
    }

    /** The speed-buy sign-in's progress is over. */
    public void onSignInFailure() {
        // Only hides the loading view; no error is shown here.
        hideLoading();
    }

    public void showLoading() {
        showLoadingView();
    }

    public void hideLoading() {
        hideLoadingView();
    }

    public void continueAsNewCustomer(String email) {
        analytics.trackSitePromotion(TrackingEvent.SIGN_IN_CONTINUE_NEW_CUSTOMER);
        userDataStorage.store(new UserDataBO(email));
        navigator.openNewCustomer();
    }

    /**
     * Toggles rather than collapses each module, then refreshes it in the presenter, so two calls
     * in a row bring every module back to its first state.
     */
    protected void clearTrackedSubscriptions() {
        for (ExpandableModule module : signInState.additionalInfo) {
            module.toggleExpanded();
            contentPresenter.updateItem(module);
        }
    }

    @Subscribe
    public void onCorrectEmailEntered(CorrectEmailEnteredEvent event) {
        // Correct and wrong email events take the same path, and both use EventBus's default
        // thread mode (the posting thread).
        clearTrackedSubscriptions();
    }

    /**
     * Runs on the main thread because it navigates and opens screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigate(IndexHolder index) {
        // The index is compared with four resource ids in turn; a value matching none of them does
        // nothing.
        int styleIndex = index.value;
        if (styleIndex == ResourceIds.newCustomer) {
            analytics.trackSignInPageError("new customer");
            // Passes the entered email, or an empty string when none is usable, into the flow-type
            // switch.
            startNewCustomerFlow(ReferenceCheckerHelper.hasNonBlankText(signInState.validatorFacade.email) ?
                    signInState.validatorFacade.email : "");
        } else if (styleIndex == ResourceIds.forgotPassword) {
            //FORGOT_PASSWORD
            analytics.trackSignInPageError("reset or create your password");
            analytics.trackSitePromotion(TrackingEvent.SIGN_IN_PASSWORD_MAINTENANCE);
            openForgotPassword();
        } else if (styleIndex == ResourceIds.callToOrder) {
            // Call us
            analytics.trackSignInPageError("call to order");
            analytics.trackSitePromotion(TrackingEvent.SIGN_IN_CALL_TO_ORDER);
            phoneCaller.cancelCall();
        } else if (styleIndex == ResourceIds.ivrLink) {
            // A web view opens only when the toggle is on, the flow type is 0 or 2 and that flow's
            // setting is not null; every other case uses the native IVR screen.
            boolean isIvrWebViewEnabled = featureToggles.isEnabled();

            int flowType = flowTypeProvider.getFlowType();

            if (isIvrWebViewEnabled) {
                if (flowType == 0) {
                    String ivrWebViewUrl = settings.getString("aem.url.webview.ivr.checkout.view");
                    if (ivrWebViewUrl != null) {
                        navigator.openWebView(ivrWebViewUrl);
                        // Returning here skips the fallback below; e.g. flow 2 with the toggle on
                        // and a null login setting logs a warning and opens the native IVR screen.
                        return;
                    }

                    logging.Logger.warn("VIEW_CHECKOUT_IVR_WEBVIEW_URL setting is null");
                    showIvrFallback();
                } else if (flowType == 2) {
                    String ivrWebViewUrl = settings.getString("aem.url.webview.login.ivr.view");
                    if (ivrWebViewUrl != null) {
                        navigator.openWebView(ivrWebViewUrl);
                        return;
                    }

                    logging.Logger.warn("VIEW_LOGIN_IVR_WEBVIEW_URL setting is null");
                    showIvrFallback();
                } else {
                    showIvrFallback();
                }
            } else {
                showIvrFallback();
            }
        }
    }

    @Subscribe
    public void onPasswordToggleClicked(FlagHolder flag) {
        // A true flag is tracked as a password hide and a false one as a show.
        analytics.trackSitePromotion(flag.flag ?
                TrackingEvent.SIGN_IN_PASSWORD_HIDE : TrackingEvent.SIGN_IN_PASSWORD_SHOW);
    }

    @Subscribe
    public void onWrongEmailEntered(WrongEmailEnteredEvent event) {
        clearTrackedSubscriptions();
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        // State and list items are reloaded only when edit mode turns off; in edit mode the old
        // signInState stays in place.
        if (!editMode) {
            signInState = accountSource.get();
            contentPresenter.setItems(signInState.dataSources);
        }
        // Runs on every edit mode change, whether or not the state was reloaded.
        sessionHandler.handleBundle(arguments, true);
    }

    @Override
    protected void onStateRestored(Bundle savedState) {
        // The error is always tracked first, and the category is tracked only when the parser's
        // tracking extra passes validation.
        analytics.trackSignInError(savedState);
        if (inputValidator.isValid(resultParser.getTrackingExtra(savedState))) {
            analytics.trackSignInCategory();
        }
        String actionId = resultParser.getResult(savedState);
        // Result dispatch runs before the call-us check, so any navigation it does happens first.
        handleResult(savedState, actionId);

        if (loginResultHandler.isCallUs(savedState)){
            phoneCaller.cancelCall();
        }
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> list) {
        // Replaces signInState without pushing its dataSources to the presenter, unlike
        // onEditModeChanged.
        signInState = accountSource.forShipments(list);
    }
}
