/*
 * Drives the order confirmation screen: it loads the screen model and the cart, reports the
 * purchase, and handles the account-creation form on that screen. EventBus subscriber methods
 * receive clicks and edits and first check that the id belongs to the screen model held in
 * currentOrder. Only then do they navigate, track or submit. Loads run as RxJava Singles that zip
 * the item stream from dataSource with the cart from cartStorage and show the inherited loading
 * view while running. Password creation goes through CreatePasswordViewModel, whose event, loading
 * and error streams are observed from onViewBound on.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout.confirmation.CustomerAccountCreationInformationModel;

import accountcreation.AccountCreationState;

import account.AccountRepository;

import tracking.TrackingEvent;

import analytics.checkout.AccountSetupTracker;
import analytics.checkout.CartPurchaseListener;
import analytics.checkout.OrderConfirmTracker;

import resource.Resource;

import checkout4.ItemSource;

import dialogs.OrderDialogArgs;

import app.checkout11.CountHolder;
import events.CartPlacedEvent;
import app.checkout11.LimitHolderL;
import app.checkout11.IdValueM;
import events.OrderConfirmationScreenLoadedEvent;
import app.checkout11.ShippingAddressHolder;
import app.checkout11.ShowInfoEvent;

import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;

import logging.Logger;

import app.converter.ModuleItem;

import app.nav.NavigationHelper;

import navigation.NavigationModel;

import app.outcome.OutcomeException;

import util.pool.Pair2;

import password.PasswordField;

import presentation.NavigationHost;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TrackingPayload;
import presentation.UserSessionTracker;

import app.resources4.BoolIds;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;

import checkout.CheckoutRouter;

import app.checkout.modules.OrderConfirmationScreen;
import app.checkout.modules.ValidatorRegistry;

import app.checkout5.SchedulerTransformers;

import app.callbacks.ViewCallback;

import app.checkout10.CreatePasswordViewModel;
import app.checkout10.RoktPurchaseViewModel;
import app.checkout10.UiSignal;

import java.util.List;
import java.util.Map;

/**
 * Uses members inherited from BaseCheckoutMediator: contentPresenter for item updates,
 * loadingView, eventBus, navigationHost and addDisposable. Most handlers use currentOrder without
 * a null check, so they assume a screen model has already been built.
 */
@ScreenScope
public class OrderConfirmationMediator extends BaseCheckoutMediator {

    private final QvcViewModelProvider viewModelProvider;
    /**
     * Lookup is by the exact runtime class of the error. A subclass of a mapped exception type
     * therefore finds no entry and ends in the generic error path of handleCreatePasswordError.
     */
    private final Map<Class<? extends OutcomeException>, Consumer<OutcomeException>> clickActionsByType;
    private final RoktPurchaseViewModel checkoutPaymentHandler;
    private final Storage<Resource<CartBO>> cartStorage;
    private final OrderDialogArgs orderDialogArgs;
    /**
     * Fetched once in the constructor, so this mediator keeps the same view model reference for
     * its whole life.
     */
    final CreatePasswordViewModel orderViewModel;
    private final ViewLifecycleOwnerProvider viewLifecycleOwnerProvider;
    private final OrderConfirmTracker orderConfirmTracker;
    private final SettingsRegistry settingsRegistry;
    private final UserSessionTracker userSessionTracker;
    private final Storage<CheckoutBO> checkoutStorage;
    private final CartPurchaseListener cartPurchaseListener;
    private final NavigationHelper navigationHelper;
    private final SnackBarPresenter snackBarPresenter;
    private final ValidatorRegistry validatorRegistry;
    private final AccountSetupTracker accountSetupTracker;
    private final TrackingPayload trackingPayload;
    private final Navigator2 navigator;
    private final KeyboardManager keyboardManager;
    private final ItemSource dataSource;
    private final CheckoutRouter checkoutRouter;
    private final Context context;
    private final ViewCallback viewCallback;

    /**
     * Holds the screen model for the screen. It is replaced by onOptionsLoaded and by
     * onOrderDataLoaded. The click, edit, refresh and password helpers all read it, so those paths
     * need it to be non-null.
     */
    OrderConfirmationScreen currentOrder;

    public OrderConfirmationMediator(org.greenrobot.eventbus.EventBus eventBus,
                                     Context context,
                                     Navigator2 navigator,
                                     NavigationHost navigationHost,
                                     AccountRepository accountRepository,
                                     ListenerRegistry listenerRegistry,
                                     androidx.lifecycle.LifecycleOwner lifecycleOwner,
                                     final ItemSource dataSource,
                                     final CheckoutRouter checkoutRouter,
                                     OrderConfirmTracker orderConfirmTracker,
                                     Storage<Resource<CartBO>> cartStorage,
                                     Storage<CheckoutBO> checkoutStorage,
                                     AccountSetupTracker accountSetupTracker,
                                     TrackingPayload trackingPayload,
                                     CartPurchaseListener cartPurchaseListener,
                                     SettingsRegistry settingsRegistry,
                                     ViewCallback viewCallback,
                                     NavigationHelper navigationHelper,
                                     ValidatorRegistry validatorRegistry,
                                     KeyboardManager keyboardManager,
                                     SnackBarPresenter snackBarPresenter,
                                     OrderDialogArgs orderDialogArgs,
                                     QvcViewModelProvider viewModelProvider,
                                     ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
                                     UserSessionTracker userSessionTracker,
                                     RoktPurchaseViewModel checkoutPaymentHandler) {
        super(navigationHost, eventBus, accountRepository, listenerRegistry, lifecycleOwner);
        this.context = context;
        this.navigator = navigator;
        this.dataSource = dataSource;
        this.checkoutRouter = checkoutRouter;
        this.orderConfirmTracker = orderConfirmTracker;
        this.cartStorage = cartStorage;
        this.checkoutStorage = checkoutStorage;
        this.accountSetupTracker = accountSetupTracker;
        this.trackingPayload = trackingPayload;
        this.cartPurchaseListener = cartPurchaseListener;
        this.settingsRegistry = settingsRegistry;
        this.viewCallback = viewCallback;
        this.navigationHelper = navigationHelper;
        this.validatorRegistry = validatorRegistry;
        this.keyboardManager = keyboardManager;
        this.snackBarPresenter = snackBarPresenter;
        this.orderDialogArgs = orderDialogArgs;
        this.viewModelProvider = viewModelProvider;
        this.orderViewModel = viewModelProvider.getViewModel(CreatePasswordViewModel.class);
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        // Actions for create-password errors, keyed by error class
        this.clickActionsByType = new ArrayMap<Class<? extends OutcomeException>, Consumer<OutcomeException>>() {{
            put(OutcomeException.CancelledOutcomeException.class, error -> checkoutRouter.handleCancelledOutcome());
            put(OutcomeException.EmptyOutcomeException.class, error -> checkoutRouter.handleEmptyOutcome());
            put(OutcomeException.UnknownOutcomeException.class, error -> trackingPayload.report(((OutcomeException.UnknownOutcomeException) error).getThrowable()));
        }};
        this.userSessionTracker = userSessionTracker;
        this.checkoutPaymentHandler = checkoutPaymentHandler;
    }

    private void observeViewModel() {
        // Called from onViewBound after the base class has run. All three streams are observed
        // with the lifecycle owner returned at that moment.
        orderViewModel.getEvent().observe(viewLifecycleOwnerProvider.getLifecycleOwner(), this::onOrderUpdated);
        orderViewModel.getLoading().observe(viewLifecycleOwnerProvider.getLifecycleOwner(), this::showProgress);
        orderViewModel.getError().observe(viewLifecycleOwnerProvider.getLifecycleOwner(), this::handleCreatePasswordError);
    }

    /**
     * Errors that are not OutcomeException, and OutcomeException types with no map entry, both end
     * in checkoutRouter.showGenericError. Only the unmapped OutcomeException case is also logged
     * as a warning. For example, an EmptyOutcomeException goes to handleEmptyOutcome, while a
     * plain RuntimeException shows the generic error with no log line.
     */
    private void handleCreatePasswordError(Throwable throwable) {
        if (throwable instanceof OutcomeException) {
            OutcomeException outcome = (OutcomeException) throwable;

            if (ReferenceCheckerHelper.isNotNull(clickActionsByType.get(outcome.getClass()))) {
                Consumer<OutcomeException> consumer = clickActionsByType.get(outcome.getClass());

                if (consumer != null)
                    consumer.accept(outcome);
            } else {
                checkoutRouter.showGenericError();
                Logger.warn("Create password error action is not defined for the error %s", outcome.toString());
            }
        } else
            checkoutRouter.showGenericError();
    }

    /**
     * Reached from onStateRestored for the blacklisted-password dialog result. The password field
     * is reset before it is pushed back to the list.
     */
    private void showBlacklistedPasswordError() {
        snackBarPresenter.showError(ResourceIds.blacklistedPasswordMessage);
        PasswordField passwordField = currentOrder.getPasswordModel();
        passwordField.reset();
        contentPresenter.updateItem(passwordField);
    }

    /**
     * Marks the password field with isEmptyValidate and pushes it to the list. The snackbar text
     * is the same passwordRequiredMessage that submitOrderAction shows when validation fails.
     */
    private void showMissingPasswordError() {
        snackBarPresenter.show(ResourceIds.passwordRequiredMessage, 0);
        CommonFieldModel field = currentOrder.getPasswordModel();
        field.isEmptyValidate = true;
        contentPresenter.updateItem(field);
    }

    private void closeCreatePasswordScreen() {
        navigationHelper.closeScreen();
    }

    /**
     * Despite the name, this refreshes the create-account button item. The two methods below use
     * the same invalidate-then-updateItem step, one for the benefit items and one for the password
     * field.
     */
    private void refreshOrderSummaryView() {
        ModuleItem model = currentOrder.getCreateAccountButton();
        model.invalidate();
        contentPresenter.updateItem(model);
    }

    private void refreshOrderLines() {
        for (ModuleItem model : currentOrder.getCustomerAccountBenefits()) {
            model.invalidate();
            contentPresenter.updateItem(model);
        }
    }

    private void refreshOrderTotals() {
        ModuleItem model = currentOrder.getPasswordModel();
        model.invalidate();
        contentPresenter.updateItem(model);
    }

    /**
     * A null Boolean counts as not loading, so it hides the view instead of failing on unboxing.
     * The keyboard is hidden only when loading starts.
     */
    private void showProgress(Boolean isLoading) {
        if (ReferenceCheckerHelper.isNotNull(isLoading) && isLoading) {
            keyboardManager.hideKeyboard();
            loadingView.show();
        } else {
            loadingView.hide();
        }
    }

    /**
     * The signal's content is ignored, so any event from the view model redraws the whole
     * account-creation section.
     */
    private void onOrderUpdated(UiSignal signal) {
        refreshOrderScreen();
    }

    private void onCartLoadedForOrder(final io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * This is the doFinally hook of the order load. Despite the name, it runs after success, after
     * error and on disposal, so the page view is tracked once per finished load.
     */
    private void onCartLoadFailedFallback() throws Exception {
        hideLoadingView();
        orderConfirmTracker.trackPageView();
    }

    /**
     * Success path of the order load: result.first is the screen model and result.second is the
     * cart Resource. The purchase listener and the confirmation tracker run even when the Resource
     * holds null data. onOrderPlaced and the CartPlacedEvent post need a non-null CartBO. The
     * account setup tracking and the replacement of currentOrder run in every case.
     */
    private void onOrderDataLoaded(final Pair2<?, Resource<CartBO>> result) throws Exception {
        final Resource<CartBO> cartResource = result.second;
        if (ReferenceCheckerHelper.isNotNull(cartResource)) {
            final CartBO cartBO = cartResource.getData();
            cartPurchaseListener.onCartPurchased(cartBO);
            orderConfirmTracker.trackOrderConfirmation(cartBO);
            if (cartBO != null) {
                checkoutRouter.onOrderPlaced();
                eventBus.post(new CartPlacedEvent(cartBO));
            }
        }
        accountSetupTracker.onAccountSetup("ORDER COMPLETION");
        currentOrder = (OrderConfirmationScreen) result.first;
        contentPresenter.setItems(currentOrder.getModules());
    }

    /**
     * The screen model and the list are left unchanged, and the loading view is still hidden by
     * the doFinally hook.
     */
    private void onOrderDataLoadFailed(final Throwable throwable) throws Exception {
        trackingPayload.report(throwable);
        Logger.error("Failed to create Data Source");
    }

    private void onLoadingStarted(final io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * This is the doFinally hook of the payment load. Unlike onCartLoadFailedFallback, it only
     * hides the loading view and tracks nothing.
     */
    private void onLoadingFailed() throws Exception {
        hideLoadingView();
    }

    /**
     * Serves as the callback for sendPurchaseEvent and returns kotlin.Unit.INSTANCE so it can act
     * as a Kotlin function. A true result shows the loading view, and a false result hides it.
     */
    private kotlin.Unit onPaymentResult(Boolean isSuccessfulOrder) {
        if (isSuccessfulOrder) {
            showLoadingView();
        } else {
            hideLoadingView();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The screen model in result.first is ignored and currentOrder is not changed. The cart data,
     * which may be null inside a non-null Resource, goes to sendPurchaseEvent.
     */
    private void onPaymentDataLoaded(final Pair2<?, Resource<CartBO>> result) throws Exception {
        final Resource<CartBO> cartResource = result.second;
        if (ReferenceCheckerHelper.isNotNull(cartResource)) {
            final CartBO cartBO = cartResource.getData();
            checkoutPaymentHandler.sendPurchaseEvent(cartBO, this::onPaymentResult);
        }
    }

    private void onPaymentDataLoadFailed(final Throwable throwable) throws Exception {
        trackingPayload.report(throwable);
        Logger.error("Failed to create Data Source");
    }

    private void continueShopping() {
        orderConfirmTracker.trackPromoButton(TrackingEvent.ORDER_CONFIRMATION_CONTINUE_SHOPPING, "continue shopping");
        navigator.navigateHome();
    }

    private void viewReceipt(int i) {
        if (currentOrder.containsId(i)) {
            orderConfirmTracker.trackPromoButton(TrackingEvent.ORDER_CONFIRMATION_VIEW_RECEIPT, "view receipt");
            navigator.openReceipt();
        }
    }

    /**
     * With valid input, the password goes to the view model, and the outcome arrives later through
     * the observed streams. With invalid input, applyDefaults runs first, then every module is
     * pushed to the list again, and then the snackbar is shown.
     */
    private void submitOrderAction() {
        keyboardManager.hideKeyboard();
        if (validatorRegistry.validateAll()) {
            snackBarPresenter.dismiss();
            orderViewModel.createPassword(currentOrder.getPasswordModel().password);
        } else {
            validatorRegistry.applyDefaults();
            for (ModuleItem item : currentOrder.getModules()) {
                contentPresenter.updateItem(item);
            }
            snackBarPresenter.show(ResourceIds.passwordRequiredMessage, 0);
        }
    }

    /**
     * Despite the name, this sets the create-account button's enabled flag. onPasswordFieldEdit
     * passes it the result of validateAll.
     */
    private void setPasswordVisible(boolean enabled) {
        CheckoutSubmitButtonItem submitButton = currentOrder.getCreateAccountButton();
        submitButton.enabled = enabled;
        contentPresenter.updateItem(submitButton);
    }

    /**
     * Stores the accountCreatedTopMargin dimension, as a pixel offset, in the item's index field.
     */
    private void showAccountCreated() {
        CustomerAccountCreationInformationModel model = currentOrder.getAccountCreationInfo();
        model.setAccountCreationInformationState(AccountCreationState.ACCOUNT_CREATED);
        model.index = context.getResources().getDimensionPixelOffset(DimenIds.accountCreatedTopMargin);
        contentPresenter.updateItem(model);
    }

    private void refreshOrderScreen() {
        showAccountCreated();
        refreshOrderLines();
        refreshOrderTotals();
        refreshOrderSummaryView();
    }

    /**
     * Does nothing when hasText(url) is false. Otherwise it hands a webview model, flagged through
     * its extras Bundle, to viewCallback.
     */
    private void openInfoWebView(String title, String url) {
        if (ReferenceCheckerHelper.hasText(url)) {
            NavigationModel model = new NavigationModel();
            model.contentType = "webview";
            model.url = url;
            model.title = title;
            model.extras = new Bundle();
            model.extras.putBoolean("WEBVIEW_ON_ORDER_CONFIRMATION_KEY", true);
            viewCallback.setEventListener(model);
        }
    }

    @Override
    public void onResume2() {
        super.onResume2();
        closeCreatePasswordScreen();
    }

    /**
     * checkoutStorage.get() is dereferenced directly, so a checkout must already be stored when
     * the view binds.
     */
    @Override
    public void onViewBound() {
        super.onViewBound();
        observeViewModel();
        userSessionTracker.setUserId(checkoutStorage.get().globalUserId);
    }

    @Override
    protected void unregisterAndClear() {
        super.unregisterAndClear();
        snackBarPresenter.dismiss();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.orderConfirmationTitle;
    }

    /**
     * The str argument is unused, and the title text comes only from resource id i.
     */
    @Override
    protected void updateTitle(int i, String str) {
        navigationHost.setStyledTitle(context.getString(i), BoolIds.messageBackground, BoolIds.messageTextColor, false);
    }

    /**
     * This and the click subscribers below act only when currentOrder contains the event's id, and
     * they expect currentOrder to be set.
     */
    @Subscribe
    public void onAccessibilitySubmitButtonClickEvent(CountHolder event) {
        if (currentOrder.containsId(event.value))
            continueShopping();
    }

    @Subscribe
    public void onCommonSingleItemClickEvent(LimitHolderL event) {
        if (currentOrder.containsId(event.value)) {
            viewReceipt(event.value);
        }
    }

    /**
     * After the ownership check, id 2 runs submitOrderAction, id 3 runs continueShopping, and any
     * other id returns without action. For example, id 5 passes i != 2, fails i == 3 and returns.
     */
    @Subscribe
    public void onCommonSubmitButtonClickEvent(IdValueM event) {
        if (currentOrder.containsId(event.id)) {
            int i = event.id;
            if (i != 2) {
                if (i == 3)
                    continueShopping();
                return;
            }
            submitOrderAction();
        }
    }

    /**
     * Starts the payment load and registers its disposable with addDisposable. If
     * cartStorage.get() returns null, fromCallable signals an error, so that case reaches
     * onPaymentDataLoadFailed.
     */
    @Subscribe
    public void onOrderConfirmationScreenLoaded(OrderConfirmationScreenLoadedEvent event) {
        addDisposable(io.reactivex.rxjava3.core.Single.zip(dataSource
                        .getItemStream(), io.reactivex.rxjava3.core.Single
                        .fromCallable(cartStorage::get), Pair2::of)
                .compose(SchedulerTransformers.singleTransformer()).doOnSubscribe(disposable -> onLoadingStarted(disposable)).doFinally(() ->
                        onLoadingFailed())
                .subscribe(result -> onPaymentDataLoaded(result), throwable -> onPaymentDataLoadFailed(throwable)));
    }

    @Subscribe
    public void onPasswordFieldEdit(ShippingAddressHolder event) {
        setPasswordVisible(validatorRegistry.validateAll());
    }

    /**
     * Only identifier 1 opens the info page. The page's URL comes from the settings registry.
     */
    @Subscribe
    public void onShowInfoClicked(ShowInfoEvent event) {
        if (1 == event.getIdentifier()) {
            openInfoWebView(context.getString(ResourceIds.addALineInfoTitle), settingsRegistry.getString("add-a-line-information-url-order-review"));
        }
    }

    /**
     * Only leaving edit mode starts a load. The pipeline matches onOrderConfirmationScreenLoaded
     * but uses the order callbacks, which replace currentOrder.
     */
    @Override
    void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            addDisposable(io.reactivex.rxjava3.core.Single.zip(dataSource
                            .getItemStream(), io.reactivex.rxjava3.core.Single
                            .fromCallable(cartStorage::get), Pair2::of)
                    .compose(SchedulerTransformers.singleTransformer()).doOnSubscribe(disposable -> onCartLoadedForOrder(disposable)).doFinally(() ->
                            onCartLoadFailedFallback())
                    .subscribe(result -> onOrderDataLoaded(result), throwable -> onOrderDataLoadFailed(throwable)));
        }
    }

    /**
     * Calling equals on the string literals also handles a null result. A null result, like any
     * unmatched value, does nothing.
     */
    @Override
    protected void onStateRestored(Bundle bundle) {
        String result = orderDialogArgs.getResult(bundle);
        if ("CREATE_PASSWORD_BLACKLISTED_PASSWORD_ERROR_DIALOG_ARGUMENT".equals(result)) {
            showBlacklistedPasswordError();
        } else if ("CREATE_PASSWORD_MISSING_PASSWORD_ERROR_DIALOG_ARGUMENT".equals(result)) {
            showMissingPasswordError();
        }
    }

    /**
     * Runs after the base class has handled the list. If buildItem returns null, the user is sent
     * home and currentOrder stays null.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> list) {
        super.onOptionsLoaded(list);
        currentOrder = dataSource.buildItem(list);
        if (currentOrder == null) {
            navigator.navigateHome();
        }
    }
}
