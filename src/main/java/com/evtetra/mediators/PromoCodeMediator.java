/*
 * Runs the promo code entry screen, from the apply tap through the coupon request to the message
 * shown for its result. On an ApplyPromoCodeEvent the typed code is checked locally, then sent
 * through cartObservable.addCoupon. Success stores an empty CartSummary and an "applied"
 * ErrorMessage for the previous screen, then navigates back. Failure picks a snackbar or banner
 * text by error type, redraws the promo module and reports to the tracker. cartState is the shared
 * module set every handler reads. onEditModeChanged(false) or onOptionsLoaded must assign it
 * before onResume2 or any event runs.
 */
package com.evtetra.mediators;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;

import account.AccountRepository;

import analytics.checkout.PromoCodeAnalytics;

import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;

import promo.error.ErrorWithStatus;
import promo.error.PromoError.AmountPromoError;
import promo.error.GeneralPromoCodeError;
import promo.error.BadRequestError;
import promo.error.ErrorWithStatusCode;
import promo.error.OrderSystemDowntimeException;
import promo.error.PromoCodeException;
import promo.error.PromoCodeException.AlreadyUsedPromoCodeException;
import promo.error.PromoCodeException.CannotUsePromoCodeTodayException;
import promo.error.PromoCodeException.ExpiredPromoCodeException;
import promo.error.PromoCodeException.FreeShippingPromoCodeNotAvailableException;
import promo.error.PromoCodeException.FreeShippingPromoCodeTermsAndConditionsException;
import promo.error.PromoCodeException.InvalidPromoCodeException;
import promo.error.PromoCodeException.PromoCodeMinimumAmountException;
import promo.error.PromoCodeException.PromoCodeSerialNumberException;
import promo.error.PromoCodeException.PromoCodeTermsAndConditionsException;
import promo.error.PromoCodeException.WalletExcessOfTotalPaymentException;
import promo.error.PromoCodeException.WalletExcessOfUsableAmountException;
import promo.error.PromoError;

import checkout.modules.CommonDescriptionWithHeaderModule;
import checkout.modules.ModelType;

import java.math.BigDecimal;
import java.util.List;

import app.checkout.di.ModuleRestorer;

import ui.TrackingPayload;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TitleUpdatable;
import presentation.ContentModel;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import app.cart7.OrderRepository;

import app.checkout.modules.CheckoutModules;

import promo.factory.PromoModelFactory;
import promo.message.PromoMessageBuilder;
import checkout.modules2.AddPromoCodeModule;

import app.checkout10.UiSignal;

import app.checkout11.ApplyPromoCodeEvent;
import app.checkout11.ShowInfoEvent;
import app.checkout11.TermsAndConditionsClickEvent;

import app.promo.CartSummary;

import logging.Logger2;

import com.evtetra.integratedexperience.video.common.player.view.ErrorMessage;

import app.converter.ModuleItem;

import network.error.HttpErrorException;

import app.resources4.ResourceIds;

/**
 * Mediator for promo code page
 */

@ScreenScope
public class PromoCodeMediator extends BaseCheckoutMediator {


    /**
     * Module set for the screen. It is replaced whole by onEditModeChanged(false) or
     * onOptionsLoaded, and every handler below reads the promo module and error banner from it
     * without a null check.
     */
    CheckoutModules cartState;
    /**
     * Read only in onApplyPromoError, where it gates the branch that shows the server's own text
     * for a 400 response with code 20012.
     */
    protected boolean showPromoErrors;
    private final PromoModelFactory promoModelFactory;
    private final ModuleRestorer<CheckoutModules> cartModelFactory;
    private final SnackBarPresenter errorView;
    private final CartObservable cartObservable;
    private final Storage<CartSummary> cartStorage;
    private final Storage<ErrorMessage> errorStorage;
    private final Navigator2 navigator;
    private final Context context;
    private final PriceFormatter priceFormatter;
    private final SettingsRegistry settingsRegistry;
    private final KeyboardManager keyboardManager;
    private final PromoCodeAnalytics tracker;
    private final TrackingPayload errorReporter;
    private final ContentModel promoValidator;
    private final PromoMessageBuilder messageBuilder;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder viewModelObservable;
    private final OrderRepository cartRepository;
    /**
     * Chooses the code quoted in the success message: the cached cart's voucher code when true,
     * the typed code otherwise.
     */
    private final boolean useCartVoucher;

    /**
     * Only stores its collaborators and the two flags; cartState stays null until
     * onEditModeChanged or onOptionsLoaded assigns it.
     */
    public PromoCodeMediator(TitleUpdatable title, EventBus eventBus, AccountRepository accountRepository,
                             ListenerRegistry listenerRegistry, LifecycleOwner lifecycle,
                             PromoModelFactory modelFactory, ModuleRestorer<CheckoutModules> cartModelFactory,
                             SnackBarPresenter errorView, CartObservable cartObservable, Storage<CartSummary> cartStorage, Storage<ErrorMessage> errorStorage, Navigator2 navigator,
                             Context context, PriceFormatter priceFormatter, SettingsRegistry settingsRegistry,
                             KeyboardManager keyboardManager, PromoCodeAnalytics tracker,
                             TrackingPayload errorReporter, ContentModel promoValidator, PromoMessageBuilder messageBuilder, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                             ActionEventHolder viewModelObservable, OrderRepository cartRepository,
                             boolean useCartVoucher, boolean showPromoErrors) {
        super(title, eventBus, accountRepository, listenerRegistry, lifecycle);

        this.promoModelFactory = modelFactory;
        this.cartModelFactory = cartModelFactory;

        this.errorView = errorView;
        this.cartObservable = cartObservable;
        this.cartStorage = cartStorage;
        this.errorStorage = errorStorage;
        this.navigator = navigator;
        this.context = context;
        this.priceFormatter = priceFormatter;
        this.settingsRegistry = settingsRegistry;
        this.keyboardManager = keyboardManager;
        this.tracker = tracker;
        this.errorReporter = errorReporter;
        this.promoValidator = promoValidator;
        this.messageBuilder = messageBuilder;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewModelObservable = viewModelObservable;
        this.cartRepository = cartRepository;
        this.useCartVoucher = useCartVoucher;
        this.showPromoErrors = showPromoErrors;
    }

    /**
     * Reports the apply attempt under one of two tracker calls chosen by the cached cart's
     * isExpressCart flag; with no cached cart data nothing is tracked.
     */
    private void trackPromoApply(String promoCode) {
        CartBO cartBO = cartRepository.getCachedCart().getData();

        if (cartBO == null) {
            return;
        }

        if (cartBO.isExpressCart()) {
            tracker.trackApplyPromoCodeForCategory(promoCode);
        } else {
            tracker.trackApplyPromoCode(promoCode);
        }
    }

    /**
     * Sends the HTTP error code when the failure is an HttpErrorException, and null otherwise,
     * under the generic label; only the fallback branch of onApplyPromoError calls it.
     */
    private void reportGenericError(Throwable error) {
        String errorCode = null;
        if (error instanceof HttpErrorException) {
            errorCode = ((HttpErrorException) error).getError().getCode();
        }
        tracker.trackErrorCode(errorCode, "GENERIC ERROR");
    }

    /**
     * Picks the tracker call by isExpressCheckout, whereas trackPromoApply reads isExpressCart; a
     * missing cached cart skips tracking.
     */
    private void trackCartEmptyState() {
        CartBO cartBO = cartRepository.getCachedCart().getData();

        if (cartBO == null) {
            return;
        }

        if (cartBO.isExpressCheckout()) {
            tracker.trackAddPromoCodeFormatted();
        } else {
            tracker.trackAddPromoCode();
        }
    }

    /**
     * Builds the minimum-spend message: a positive value is formatted as a price, while zero or a
     * negative value puts "" into the template. For example, 25.5 gives the formatted price of
     * 25.5, and 0 gives an empty amount.
     */
    private String formatMinSpend(double minSpendValue) {
        String minSpend = minSpendValue > 0 ? priceFormatter.format(new BigDecimal(minSpendValue)) : "";
        return context.getString(ResourceIds.MIN_SPEND_FORMAT, minSpend);
    }

    private String getPromoMessage(String code) {
        return context.getString(ResourceIds.PROMO_MESSAGE_FORMAT, code);
    }

    /**
     * Returns the cached cart's voucher code, or "" if the cart, its voucher or the code is null,
     * so the success message never formats a null.
     */
    private String getCartVoucherCode() {
        String voucherCode = "";
        CartBO cartBO = cartRepository.getCachedCart().getData();
        if (cartBO != null && cartBO.cartVoucher != null && cartBO.cartVoucher.code != null) {
            voucherCode = cartBO.cartVoucher.code;
        }

        return voucherCode;
    }

    /**
     * Fallback for the remaining PromoError types: it fills the error banner instead of showing a
     * snackbar, marks the promo module and reports the conflict with the typed code.
     */
    private void handleCouponError(final PromoError error, final AddPromoCodeModule promoCodeModule) {
        updatePromoBanner(error, promoCodeModule);
        refreshPromoView();
        tracker.handleAddPromoCodeConflict(error, promoCodeModule.promoCode);
    }

    /**
     * Maps each listed PromoCodeException subtype to its string, and the first matching instanceof
     * test wins. An unlisted subtype yields "", which is still shown and still clears the banner.
     */
    private void showCartError(PromoCodeException exception) {
        String errorMessage = (exception instanceof ExpiredPromoCodeException)
                ? context.getString(ResourceIds.EXPIRED_PROMO_CODE)
                : (exception instanceof FreeShippingPromoCodeNotAvailableException)
                ? context.getString(ResourceIds.FREE_SHIPPING_NOT_AVAILABLE)
                : (exception instanceof WalletExcessOfUsableAmountException)
                ? context.getString(ResourceIds.WALLET_EXCESS_USABLE)
                : (exception instanceof WalletExcessOfTotalPaymentException)
                ? context.getString(ResourceIds.WALLET_EXCESS_TOTAL)
                : (exception instanceof CannotUsePromoCodeTodayException)
                ? context.getString(ResourceIds.CANNOT_USE_TODAY)
                : (exception instanceof PromoCodeSerialNumberException)
                ? context.getString(ResourceIds.SERIAL_NUMBER_ERROR)
                : (exception instanceof PromoCodeTermsAndConditionsException)
                ? context.getString(ResourceIds.PROMO_TERMS_ERROR)
                : (exception instanceof PromoCodeMinimumAmountException)
                ? context.getString(ResourceIds.MINIMUM_AMOUNT_ERROR)
                : (exception instanceof FreeShippingPromoCodeTermsAndConditionsException)
                ? context.getString(ResourceIds.FREE_SHIPPING_TERMS_ERROR)
                : (exception instanceof InvalidPromoCodeException)
                ? context.getString(ResourceIds.INVALID_PROMO_CODE)
                : (exception instanceof AlreadyUsedPromoCodeException)
                ? context.getString(ResourceIds.ALREADY_USED_PROMO_CODE)
                : "";
        showPromoMessage(errorMessage);
        refreshPromoView();
    }

    /**
     * Used for order-system downtime: it empties the shared cart summary, resets the stored
     * message so the previous screen gets none, and leaves the screen.
     */
    private void clearPromoState() {
        cartStorage.store(CartSummary.empty());
        errorStorage.reset();
        navigator.navigateBack();
    }

    /**
     * Clears a banner that currently has a description, so an old banner text does not stay beside
     * a new snackbar. An IllegalArgumentException from the lookup or update is logged and ignored,
     * since the banner may be absent for the GEO.
     */
    private void refreshErrorBanner() {
        try {
            CommonDescriptionWithHeaderModule errorBanner = cartState.getErrorBanner();
            if (errorBanner.hasDescription()) {
                errorBanner.clearDescriptionIfPresent();
                contentPresenter.updateItem(errorBanner);
            }
        } catch (IllegalArgumentException e) {
            Logger2.warn(e, "PromoCodeErrorBannerModule may not be supported for this GEO");
        }
    }

    /**
     * Sets isApplied on the promo module and redraws it. Every failure branch except downtime
     * reaches it, directly or through handleCouponError or showCartError, and so do both local
     * validation messages.
     */
    private void refreshPromoView() {
        AddPromoCodeModule promoCodeModule = cartState.getAddPromoCodeModule();
        promoCodeModule.isApplied = true;
        contentPresenter.updateItem(promoCodeModule);
    }

    /**
     * doOnSubscribe hook that shows the loading view when the coupon request starts; doFinally
     * hides it again on success, error or disposal.
     */
    private void onPromoApplied(Disposable disposable) throws Exception {
        loadingView.show();
    }

    /**
     * Observer for the ActionEventHolder events registered in onResume2; every signal is tracked
     * as a back press, whatever its content.
     */
    private void onBackPressedTracking(UiSignal signal) {
        tracker.trackPromoLinkClick("back press");
    }

    /**
     * Error consumer of the addCoupon request. The instanceof chain is tested in order and only
     * the first match runs, so a type that fits several branches gets the earliest one. Most
     * branches show a message, redraw the module and track a label with a code. Whichever branch
     * ran, the error is then passed to errorReporter.
     */
    @SuppressLint("StringFormatInvalid")
    private void onApplyPromoError(Throwable error) {
        AddPromoCodeModule promoCodeModule = cartState.getAddPromoCodeModule();
        if (error instanceof ErrorWithStatusCode) {
            showPromoMessage(context.getString(ResourceIds.INVALID_COUPON_FORMAT, promoCodeModule.promoCode));
            refreshPromoView();
            tracker.trackPromoCodeError("INVALID CODE", "20001", promoCodeModule.promoCode);
        } else if (error instanceof GeneralPromoCodeError) {
            showPromoMessage(context.getString(ResourceIds.COUPON_NOT_QUALIFIED_FORMAT, promoCodeModule.promoCode));
            refreshPromoView();
            tracker.trackPromoCodeError("NOT QUALIFIED", "20002", promoCodeModule.promoCode);
        } else if (error instanceof AmountPromoError) {
            // The amount carried by the error is quoted through formatMinSpend, so a zero amount
            // gives the template with an empty price.
            showPromoMessage(formatMinSpend(((AmountPromoError) error).getAmount()));
            refreshPromoView();
            tracker.trackPromoCodeError("MIN NOT MET", "20003", promoCodeModule.promoCode);
        } else if (error instanceof BadRequestError) {
            showPromoMessage(context.getString(ResourceIds.EMPLOYEE_COUPON_ERROR));
            refreshPromoView();
            tracker.trackPromoCodeError("EMPLOYEE", "20004", promoCodeModule.promoCode);
        } else if (error instanceof ErrorWithStatus) {
            showPromoMessage(context.getString(ResourceIds.COUPON_ALREADY_REDEEMED));
            refreshPromoView();
            tracker.trackPromoCodeError("REDEEMED CODE", "20005", promoCodeModule.promoCode);
        } else if (error instanceof PromoError) {
            // handleCouponError uses the banner, not the snackbar, and does its own tracking.
            handleCouponError((PromoError) error, promoCodeModule);
        } else if (error instanceof OrderSystemDowntimeException) {
            // Downtime tracks the error info code, then leaves the screen without showing any
            // promo message.
            String errorCode = String.valueOf(((OrderSystemDowntimeException) error).getErrorInfo().code);
            tracker.trackErrorCode(errorCode, "OMS DOWNTIME ERROR");
            clearPromoState();
        } else if (error instanceof PromoCodeException) {
            // showCartError shows the message and redraws the module itself, so this branch needs
            // no further call.
            showCartError((PromoCodeException) error);
        } else if (error instanceof HttpErrorException && showPromoErrors
                && ((HttpErrorException) error).getStatusCode() == 400
                && "20012".equals(((HttpErrorException) error).getError().getCode())) {
            // Reached only when showPromoErrors is on and the response is a 400 with code 20012;
            // otherwise such an error falls to the generic branch. For example, "Code not valid
            // [id=42]" becomes "Code not valid", and a null message shows "".
            String message = ((HttpErrorException) error).getError().getMessage();
            // strip the "[id=...]" marker from the server message
            showPromoMessage(message != null ? message.replaceAll("\\[id=\\d+\\]", "").trim() : "");
            refreshPromoView();
        } else {
            // Any other failure quotes the typed code in a generic message and tracks the HTTP
            // code when there is one.
            showPromoMessage(getPromoMessage(promoCodeModule.promoCode));
            refreshPromoView();
            reportGenericError(error);
        }
        // Runs after every branch, including downtime, where the screen has already been left.
        errorReporter.report(error);
    }

    /**
     * Success consumer of addCoupon. It hands the "applied" message to the previous screen through
     * errorStorage, empties the shared cart summary and navigates back. Tracking always uses the
     * typed code, even when the message quotes the cart voucher code.
     */
    private void handleVoucherRemoved() {
        AddPromoCodeModule promoCodeModule = cartState.getAddPromoCodeModule();
        String message = useCartVoucher
                ? context.getString(ResourceIds.PROMO_APPLIED_FORMAT, getCartVoucherCode())
                : context.getString(ResourceIds.PROMO_APPLIED_FORMAT, promoCodeModule.promoCode);
        tracker.trackAppliedPromoCode(promoCodeModule.promoCode);
        cartStorage.store(CartSummary.empty());
        errorStorage.store(new ErrorMessage(message));
        navigator.navigateBack();
    }

    /**
     * Shows the snackbar and clears the banner's old description. The local validation messages in
     * onApplyPromoCode call errorView directly and leave the banner as it is.
     */
    private void showPromoMessage(String errorMsg) {
        errorView.showMessage(errorMsg);
        refreshErrorBanner();
    }

    /**
     * Codes 20001, 20011 and 20012 show the server's own message. Any other code, or missing error
     * info (code stays ""), takes its text from messageBuilder. The info icon shows only when
     * additionalData carries a non-empty disclaimer URL, and that URL becomes the icon's web view
     * URL; otherwise the URL is set to "".
     */
    private void updatePromoBanner(PromoError error, AddPromoCodeModule promoCodeModule) {
        try {
            CommonDescriptionWithHeaderModule errorBanner = cartState.getErrorBanner();
            String code = "";
            if (error.getError() != null) {
                code = String.valueOf(error.getError().code);
            }
            if ("20001".equals(code) || "20011".equals(code) || "20012".equals(code)) {
                errorBanner.setDescription(error.getError().message);
            } else {
                errorBanner.setDescription(messageBuilder.build(error, promoCodeModule));
            }

            boolean messageExtraIsVisible = error.getError() != null && error.getError().additionalData != null && !error.getError().additionalData.getDisclaimerUrl().isEmpty();
            String message = "";
            if (error.getError() != null && error.getError().additionalData != null) {
                message = error.getError().additionalData.getDisclaimerUrl();
            }
            errorBanner.getModuleExtras().setShouldShowInfoIcon(messageExtraIsVisible);
            errorBanner.getModuleExtras().setInfoIconWebViewUrl(message);

            contentPresenter.updateItem(errorBanner);
        } catch (IllegalArgumentException e) {
            Logger2.warn(e, "PromoCodeErrorBannerModule may not be supported for this GEO");
        }
    }

    /**
     * Tracks the page view, pushes the current modules to the presenter and observes view events
     * for the view lifecycle owner; cartState must be set by now.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        tracker.trackPromoPageView("promo code entry");
        contentPresenter.setItems(cartState.getModules());

        LifecycleOwner lifecycle = lifecycleOwnerProvider.getLifecycleOwner();
        viewModelObservable.getEvents().observe(lifecycle, this::onBackPressedTracking);
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.PROMO_CODE_TITLE;
    }

    /**
     * Error handling
     */
    @Subscribe
    public void onAddPromoCodeErrorInfoClicked(ShowInfoEvent event) {
        // ShowInfoEvents are matched by the banner model type's ordinal, so info clicks from other
        // modules are ignored here.
        if (event.getIdentifier() == ModelType.OMS_ADD_PROMO_CODE_ERROR_BANNER_MODEL.ordinal()) {
            navigator.showWebpage(event.getEventData().getInfoIconWebViewUrl(), event.getEventData().getInfoIconUrlWebViewTitle());
        }
    }

    /**
     * Entry point for an apply tap: it hides the keyboard, tracks the attempt, then either sends
     * the code or shows a local message. A code that fails promoValidator is called invalid when
     * it has non-blank text and required when it is blank; neither case reaches the server.
     */
    @Subscribe
    public void onApplyPromoCode(ApplyPromoCodeEvent event) {
        keyboardManager.hideKeyboard();
        AddPromoCodeModule promoCodeModule = cartState.getAddPromoCodeModule();
        final String promoCode = promoCodeModule.promoCode;
        String interactionNode = promoCodeModule.title;
        // An empty title is sent as null so addCoupon gets no interaction node; a null title stays
        // null.
        if ("".equals(interactionNode)) {
            interactionNode = null;
        }

        trackPromoApply(promoCode);

        if (promoValidator.isValid(promoCode)) {
            // The request is kept through addDisposable; loading shows on subscribe and hides in
            // doFinally, and the result goes to handleVoucherRemoved or onApplyPromoError.
            addDisposable(cartObservable
                    .addCoupon(promoCode, interactionNode)
                    .compose(SchedulerTransformers.observableTransformer())
                    .doOnSubscribe(this::onPromoApplied)
                    .doFinally(loadingView::hide)
                    .subscribe(this::handleVoucherRemoved, this::onApplyPromoError));
        } else if (ReferenceCheckerHelper.hasNonBlankText(promoCode)) {
            errorView.showMessage(ResourceIds.INVALID_PROMO_CODE_MESSAGE);
            refreshPromoView();
        } else {
            errorView.showMessage(ResourceIds.PROMO_CODE_REQUIRED);
            refreshPromoView();
        }
    }

    /**
     * Opens the terms page from the voucher-url-terms-and-conditions setting with a localized
     * title, then tracks both the link click and the terms page view.
     */
    @Subscribe
    public void onTermsAndConditionClicked(TermsAndConditionsClickEvent event) {
        keyboardManager.hideKeyboard();
        String url = settingsRegistry.getString("voucher-url-terms-and-conditions");
        navigator.showWebpage(url, context.getString(ResourceIds.TERMS_AND_CONDITIONS_TITLE));
        tracker.trackPromoLinkClick("terms and conditions");
        tracker.trackTermsPageView();
    }

    /**
     * Leaving edit mode rebuilds cartState from scratch with promoModelFactory and tracks the
     * entry state; entering edit mode changes nothing.
     */
    @Override
    void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            cartState = promoModelFactory.create();
            trackCartEmptyState();
        }
    }

    /**
     * Restores cartState from the saved module items, replacing any module set built before.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> items) {
        cartState = cartModelFactory.restore(items);
    }
}
