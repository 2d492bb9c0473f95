/*
 * Drives the billing options screen around one shared CheckoutSummary held in offerState. On each
 * resume it does one of three things. It may load offers by zipping the fetched cart, payment
 * methods and line items and turning them into a summary through paymentOffersUseCase. It may
 * instead replay a pending selection, or redraw the items it already has. EventBus subscribers
 * handle continue, offer selection and detail clicks, and a chosen offer may open a dialog, open
 * the terms screen, or send a Completable from offerRequestBuilder whose completion saves the
 * choice locally. Dialog results come back through onStateRestored, and the continue, selection
 * and terms-view paths can reach offerState with no null check, so they rely on onOffersLoaded or
 * onOptionsLoaded having set it.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import account.AccountRepository;

import app.checkout10.UiSignal;

import analytics.checkout.BillingOptionsTracker;

import app.checkout.modules.CheckoutSummary;
import app.checkout11.ObvaLorDetails;
import app.checkout11.ObvaLorHolder;
import app.checkout11.IdValueM;
import app.checkout11.NoArgsFactory;
import app.checkout11.NoArgsFactoryQ;
import app.checkout5.ActionEventHolder;
import app.checkout5.AppSettings2;
import app.checkout5.FeatureFlags;
import app.checkout5.SchedulerTransformers;
import app.billing.ZalviVanRepository;
import app.converter.ModuleItem;
import app.injection.OrderSummaryFactory;
import app.promo.CartSummary;
import app.resources4.ResourceIds;
import app.storage2.NameCountPair;
import app.storage2.ReferenceFlagCache;
import app.storage2.ScopedMarkerStorage;

import channels.ChannelSelector;

import lineitems.LineItemsProvider;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;
import checkout.errors2.CheckoutErrorException;
import exceptions.ServiceUnavailableException;
import app.checkout.repository.CartService;
import checkout.services.ConfirmationSource;
import app.authentication.CreditTermsGateway;

import resource.Resource;

import dialogs.DialogNavigator;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Set;

import checkout.offer.module.LineItemModule;

import channels.Channel2;
import payment2.LineItem2;
import offers.QsfRules;

import app.cart7.OrderRepository;

import payment.PaymentMethod;

import qsf.QsfChecker;

import tracking.TrackingEvent;

/**
 * Mediator of the billing options screen: loads the payment offers of the cart and handles
 * the customer's selection of a payment offer.
 */
@ScreenScope
public class PaymentOffersMediator extends BaseCheckoutMediator {

    private final CartService cartProvider;
    private final LineItemsProvider obvaLorSource;
    private final ConfirmationSource confirmationSource;
    private final OrderSummaryFactory paymentOffersUseCase;
    private final CreditTermsGateway offerRequestBuilder;
    /**
     * Overwritten with a fresh CartSummary.create() at the start of every saveOfferChange, whether
     * or not the line item is then found.
     */
    private final Storage<CartSummary> cartStorage;
    private final DialogNavigator bundleFactory;
    /**
     * onResume2 treats a non-null value as a pending offer change and replays the selection held
     * in offerState.
     */
    private final Storage<Channel2> pendingOfferStorage;
    private final QsfChecker qsfChecker;
    /**
     * Receives a new Marker after an offer change is saved on a line item model that was found.
     */
    private final Storage<ScopedMarkerStorage.Marker> paymentOfferStorage;
    private final PhoneCaller phoneCaller;
    private final OrderRepository cartRepository;
    private final Navigator2 navigator;
    private final QsfRules qsfRules;
    /**
     * saveOfferChange clears the flag for a line item's sku and index whenever the saved offer is
     * not long-term standard.
     */
    private final ReferenceFlagCache referenceFlagCache;
    private final Context context;
    private final BillingOptionsTracker analytics;
    private final TrackingPayload errorReporter;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder actionEventHolder;
    /**
     * Its pending state decides, in handleEasyPayFlow, whether a preference is posted before
     * leaving for checkout.
     */
    private final ChannelSelector channelSelectorDisposable;
    private final ZalviVanRepository easyPayService;
    private final SchedulerProvider schedulers;
    private final SnackBarPresenter messenger;
    /**
     * Package-private and mutable: replaced wholesale by onOffersLoaded and onOptionsLoaded, and
     * also changed in place through selectOffer and through the models returned by findLineItem.
     */
    CheckoutSummary offerState;
    private final FeatureFlags featureFlags;
    private final AppSettings2 appSettings;

    /**
     * Hands title, event bus, account, listener registry and lifecycle owner to the base class and
     * keeps every other dependency; nothing is loaded here, loading waits for onResume2.
     */
    public PaymentOffersMediator(TitleUpdatable titleUpdatable,
                                 org.greenrobot.eventbus.EventBus eventBus,
                                 Context context,
                                 AccountRepository accountRepository,
                                 CartService cartProvider,
                                 LineItemsProvider obvaLorSource,
                                 ConfirmationSource confirmationSource,
                                 OrderSummaryFactory paymentOffersUseCase,
                                 Navigator2 navigator,
                                 ListenerRegistry listenerRegistry,
                                 LifecycleOwner lifecycleOwner,
                                 AppSettings2 appSettings,
                                 CreditTermsGateway offerRequestBuilder,
                                 Storage<CartSummary> cartStorage,
                                 DialogNavigator bundleFactory,
                                 Storage<Channel2> pendingOfferStorage,
                                 QsfChecker qsfChecker,
                                 Storage<ScopedMarkerStorage.Marker> paymentOfferStorage,
                                 PhoneCaller phoneCaller,
                                 OrderRepository cartRepository,
                                 QsfRules qsfRules,
                                 ReferenceFlagCache referenceFlagCache,
                                 FeatureFlags featureFlags,
                                 BillingOptionsTracker analytics,
                                 TrackingPayload errorReporter,
                                 ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                 ActionEventHolder actionEventHolder,
                                 ChannelSelector channelSelectorDisposable,
                                 ZalviVanRepository easyPayService,
                                 SchedulerProvider schedulers,
                                 SnackBarPresenter messenger) {
        super(titleUpdatable, eventBus, accountRepository, listenerRegistry, lifecycleOwner);
        this.context = context;
        this.cartProvider = cartProvider;
        this.obvaLorSource = obvaLorSource;
        this.confirmationSource = confirmationSource;
        this.paymentOffersUseCase = paymentOffersUseCase;
        this.navigator = navigator;
        this.appSettings = appSettings;
        this.offerRequestBuilder = offerRequestBuilder;
        this.cartStorage = cartStorage;
        this.bundleFactory = bundleFactory;
        this.pendingOfferStorage = pendingOfferStorage;
        this.qsfChecker = qsfChecker;
        this.paymentOfferStorage = paymentOfferStorage;
        this.phoneCaller = phoneCaller;
        this.cartRepository = cartRepository;
        this.qsfRules = qsfRules;
        this.referenceFlagCache = referenceFlagCache;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.actionEventHolder = actionEventHolder;
        this.channelSelectorDisposable = channelSelectorDisposable;
        this.easyPayService = easyPayService;
        this.schedulers = schedulers;
        this.messenger = messenger;
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.billingOptionsTitle;
    }

    /**
     * loads the payment offers.
     * @param onSuccess is a Consumer for the checkoutSummary
     */
    private void loadOffers(io.reactivex.rxjava3.functions.Consumer<CheckoutSummary> onSuccess) {
        // Zip waits for all three singles and, if any fails, errors without calling the combiner,
        // so onOffersError runs instead of handleOffersResult. The spinner shows on subscribe and
        // doFinally hides it after success, error or disposal; the subscription is handed to
        // addDisposable.
        addDisposable(
        io.reactivex.rxjava3.core.Single.zip(
          cartRepository.fetchCart(),
          cartProvider.getPaymentMethods(),
          obvaLorSource.getLineItems(),
          CartAndOffers::new
        )
           .flatMap(this::handleOffersResult)
           .compose(SchedulerTransformers.singleTransformer())
           .doOnSubscribe(this::showProgress)
           .doFinally(this::hideProgress)
           .subscribe(onSuccess, this::onOffersError));
    }

    private void showProgress(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideProgress() throws Exception {
        loadingView.hide();
    }

    private void onOffersError(Throwable offersError) throws Exception {
        // A failed load logs, shows the offers error dialog and reports the error; offerState is
        // left untouched, so a null or empty summary makes the next resume try again.
        timber.log.Timber.i(offersError, "Error retrieving payment offers");
        Bundle bundle = bundleFactory.createOffersErrorBundle();
        stateSource.showDialog(bundle);
        errorReporter.report(offersError);
    }

    private void onOffersLoaded(CheckoutSummary checkoutSummary) throws Exception {
        // Stored before rendering so later handlers work on the same summary; the items are shown
        // even when some line item lacks an offer, and the snackbar is only an added notice.
        offerState = checkoutSummary;
        contentPresenter.setItems(offerState.getItems());
        if(offerState.anyLineItemMissingOffer()) {
          messenger.showSnackBar(context.getString(ResourceIds.offersUnavailableMessage));
        }
    }

    private void onBillingBackPressed(UiSignal ignored) {
        // Records analytics only and does not navigate; it is observed from actionEventHolder in
        // onResume2.
        analytics.sendBillingEvent("billing options", "back press");
    }


    private void showCreditProgress(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideCreditProgress() throws Exception {
        loadingView.hide();
    }

    private void applyObvaLor(LineItem2 lineItem, ObvaLorBO obvaLor, boolean hasContinueOption) throws Exception{
        // Runs only when the terms Completable completes without error, so local state changes
        // after the request has succeeded.
        saveOfferChange(lineItem, obvaLor, hasContinueOption);
    }

    private void onApplyOfferError(ObvaLorBO obvaLor, Throwable error) throws Exception{
        // Every failure is reported, but showOfferChangeError shows a dialog only for the two
        // error types it recognises.
        showOfferChangeError(obvaLor, error);
        errorReporter.report(error);
    }

    private void onPreferenceError(Throwable error) throws Exception {
        timber.log.Timber.i(error, "Send billing preference data resulted in exception.");
        // A failed preference post is logged and still returns to checkout, the same place a
        // successful post leads.
        navigator.goBackToCheckout();
    }

    private io.reactivex.rxjava3.core.SingleSource<CheckoutSummary> fetchPaymentOffers(List<PaymentMethod> paymentMethods,
                                            List<LineItem2> renriRo,
                                            CartBO cart,
                                            boolean noOffersAvailable, Boolean accepted) throws Exception {
        // Wraps the synchronous create call in a Single so it can be returned from flatMap; create
        // takes accepted before noOffersAvailable, the reverse of this method's parameter order.
        return io.reactivex.rxjava3.core.Single.just(paymentOffersUseCase.create(
          paymentMethods,
          renriRo,
          cart,
          accepted,
          noOffersAvailable
        ));
    }

    private void proceedWithOffers() {
        // Flag off, or flag on with an auto-submit summary, opens the billing options screen; only
        // flag on without auto-submit goes to the easy pay flow.
        if (featureFlags.isEnabled()) {
            if (offerState.isAutoSubmit()) {
                navigator.showBillingOptions();
            } else {
                handleEasyPayFlow();
            }
        } else {
            navigator.showBillingOptions();
        }
    }

    private void handleEasyPayFlow() {
        // clear runs right after the post is subscribed, not when it finishes, so the selector is
        // no longer pending even if the post later fails.
        if (channelSelectorDisposable.isPending()) {
            sendEasyPayPreference();
            channelSelectorDisposable.clear();
        } else {
            navigator.goBackToCheckout();
        }
    }

    private void subscribeOfferChange(io.reactivex.rxjava3.core.Completable spec, LineItem2 lineItem, ObvaLorBO obvaLor, boolean hasContinueOption) {
        // Shared by selectPaymentOffer, which passes false, and by the continue result in
        // onStateRestored, which passes true so a saved change also opens checkout. The credit
        // spinner covers the request and is hidden however it ends.
        addDisposable(
          spec
            .compose(SchedulerTransformers.observableTransformer())
            .doOnSubscribe(this::showCreditProgress)
            .doFinally(this::hideCreditProgress)
            .subscribe(
              () -> applyObvaLor(lineItem, obvaLor, hasContinueOption),
              error -> onApplyOfferError(obvaLor, error)
            )
        );
    }

    private io.reactivex.rxjava3.core.SingleSource<CheckoutSummary> handleOffersResult(PaymentOffersMediator.CartAndOffers result) throws Exception {
        // Unpacks the zip result: line items as they are, payment methods and cart from the data
        // of their Resource wrappers.
        List<LineItem2> renriRo = result.getRenriRo();
        List<PaymentMethod> paymentMethods = result.getPaymentsSource().getData();
        CartBO cart = result.getCartResult().getData();
        // When QSF is required the summary waits for the confirmation and passes its answer on;
        // otherwise accepted is fixed to Boolean.TRUE. Example: the confirmation emits false, so
        // create receives accepted false for the same line items.
        boolean includeLongTermStandard = qsfChecker.isQsfRequired(renriRo);
        // Evaluated on the payments Resource itself through getPaymentsResult, not on the list
        // taken from getData.
        boolean noOffersAvailable = CartAndOffers.getPaymentsResult(result).isEmpty();
        if (includeLongTermStandard) {
            return confirmationSource.getConfirmation().flatMap(
              accepted -> fetchPaymentOffers(
                paymentMethods,
                renriRo,
                cart,
                noOffersAvailable,
                accepted
              )
            );
        }
        return io.reactivex.rxjava3.core.Single.just(paymentOffersUseCase.create(
          paymentMethods,
          renriRo,
          cart,
          Boolean.TRUE,
          noOffersAvailable
        ));
    }

    /**
     * Display an error message to the customer after a failed attempt to change their payment offer.
     */
    private void showOfferChangeError(ObvaLorBO obvaLor, Throwable error) {
        // Only a CheckoutErrorException, with its own title and message, or a
        // ServiceUnavailableException produces a dialog; any other error leaves bundle null and is
        // only logged here.
        timber.log.Timber.i(error, "Error trying to change payment offer to %s", obvaLor.toString());

        Bundle bundle = null;
        if (error instanceof CheckoutErrorException) {
            CheckoutErrorException checkoutError = (CheckoutErrorException) error;
            bundle = bundleFactory.createObvaLorErrorDialog(checkoutError.getTitle(), checkoutError.getErrorMessage());
        } else if (error instanceof ServiceUnavailableException) {
            bundle = bundleFactory.createServiceUnavailableDialog();
        }

        if (ReferenceCheckerHelper.isNotNull(bundle)) {
            stateSource.showDialog(bundle);
        }
    }

    /**
     * Save the selected credit offer on the matching line item.
     */
    private void saveOfferChange(LineItem2 lineItem, ObvaLorBO obvaLor,
                                 boolean hasContinueOption) {
        // Done before the lookup, so the stored cart summary is reset even when no model matches
        // the line item.
        cartStorage.store(CartSummary.create());

        // Looks up the model by the line item's index; a miss logs an error and skips every step
        // below, navigation included.
        LineItemModule lineItemModel = offerState.findLineItem(lineItem.index);
        if (ReferenceCheckerHelper.isNotNull(lineItemModel)) {
            lineItemModel.selectOffer(obvaLor);

            // Long-term standard offers keep their flag; any other offer clears it for this sku
            // and index.
            if (!obvaLor.isLongTermStandard()) {
                referenceFlagCache.markFalse(lineItem.sku, lineItem.index);
            }

            contentPresenter.updateItem(lineItemModel);

            // Stored only after the view has received the updated item.
            paymentOfferStorage.store(ScopedMarkerStorage.Marker.create());
            timber.log.Timber.i("Successfully changed payment offer to %s", obvaLor.toString());

            // True only on the reapply path from onStateRestored, which then moves on to checkout.
            if (hasContinueOption) {
                navigator.showCheckout();
            }
        } else {
          timber.log.Timber.e("Couldn't find the model which represents this payment offer: %s", lineItem);
        }
    }

    /**
     * Select a credit offer
     */
    private void selectPaymentOffer(LineItem2 lineItem, ObvaLorBO obvaLor) {
        // Three outcomes: a long-term standard offer on an editable summary only opens the info
        // dialog; a long-term offer on a read-only summary without QSF approval is parked in
        // offerState while the terms screen opens; every other case sends applyTerms. A
        // non-long-term offer therefore always reaches applyTerms.
        if (obvaLor.isLongTermStandard() && !offerState.isReadOnly()) {
            showOfferInfoBundle();
            return;
        }

        // Check to see if there is a QSF approval outstanding for this item.
        // if there is no approval yet, send the customer to the terms screen.
        if (obvaLor.isLongTermStandard() && !qsfRules.isApproved(lineItem.sku, lineItem.index)) {
            // Kept so onResume2 can replay it through getSelectedLineItem and getSelectedOffer
            // once pendingOfferStorage holds a value.
            offerState.selectOffer(lineItem, obvaLor);
            navigator.showPaymentIssue(lineItem.sku, lineItem.index, obvaLor.term, true);
            return;
        }

        io.reactivex.rxjava3.core.Completable request = offerRequestBuilder.applyTerms(lineItem, obvaLor);
        // false keeps a fresh selection on this screen after it is saved.
        subscribeOfferChange(request, lineItem, obvaLor, false);
    }

    private void sendEasyPayPreference() {
        // Success and failure both end with goBackToCheckout, the failure by way of
        // onPreferenceError; this chain uses the injected schedulers rather than
        // SchedulerTransformers.
        addDisposable(
            easyPayService.postZalviVan(getPaymentMethodCode())
                .compose(schedulers.singleTransformer())
                .subscribe(navigator::goBackToCheckout, e -> onPreferenceError(e))
        );
    }

    private String getPaymentMethodCode() {
        return offerState.hasFinancingPlan() ? "FP" : "EZ";
    }

    private void showOfferInfoBundle() {
        Bundle bundle = bundleFactory.createOfferInfoBundle();
        stateSource.showDialog(bundle);
    }

    private void showQsfBundle() {
        Bundle bundle = bundleFactory.createQsfBundle();
        stateSource.showDialog(bundle);
    }

    private void showQsfTermsBundle() {
        Bundle bundle = bundleFactory.createQsfTermsBundle();
        stateSource.showDialog(bundle);
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Every resume tracks the billing page with the cached cart before deciding whether to
        // load.
        CartBO cart = cartRepository.getCachedCart().getData();
        analytics.trackBillingPage(cart);
        // Read up front but only used when offerState already holds items.
        boolean hasOfferChanged = ReferenceCheckerHelper.isNotNull(pendingOfferStorage.get());

        // A null or empty summary triggers a full load; a pending offer change is not reset on
        // this path and waits for a later resume.
        if (ReferenceCheckerHelper.isNull(offerState) || offerState.getItems().isEmpty()) {
            loadOffers(this::onOffersLoaded);
        } else  if(hasOfferChanged) {
            // Make sure we only trigger the offers change event, once.
            pendingOfferStorage.reset();

            // The replay needs both a selected line item and a selected offer; if either is
            // missing the pending value is consumed with no effect.
            if (ReferenceCheckerHelper.allNotNull(new Parcelable[]{offerState.getSelectedLineItem(), offerState.getSelectedOffer()})) {
                selectPaymentOffer(offerState.getSelectedLineItem(), offerState.getSelectedOffer());
            }
        } else {
            // Existing items are redrawn without fetching anything.
            contentPresenter.setItems(offerState.getItems());
        }
        // The back-press observer is bound to the view lifecycle owner, so it is tied to that
        // lifecycle rather than the mediator.
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        actionEventHolder.getEvents()
            .observe(owner, this::onBillingBackPressed);
    }

    @Override
    void onEditModeChanged(boolean toEditMode) {
        // Only leaving edit mode is tracked; entering it does nothing.
        if (!toEditMode) {
            analytics.trackOffersPage();
        }
    }

    void trackPaymentConflict(Bundle state) {
        Bundle results = state;

        // Both branches log the same conflict event and differ only in which bundle check picks
        // CONTINUE or CANCEL; a bundle matching neither logs nothing.
        if (bundleFactory.hasPaymentConflict(results)) {
            analytics.trackBillingOption(
              TrackingEvent.PAYMENT_OFFERS_PAYMENT_CONFLICT,
              bundleFactory.isContinueChosen(results) ? "CONTINUE" : "CANCEL"
            );
        } else if (bundleFactory.hasOfferChange(results)) {
            analytics.trackBillingOption(
              TrackingEvent.PAYMENT_OFFERS_PAYMENT_CONFLICT,
              bundleFactory.isOfferChangeContinue(results)? "CONTINUE" : "CANCEL"
            );
        }
    }

  /**
   * subscriber of type IdValueM.
   */
    @org.greenrobot.eventbus.Subscribe
    public void onContinueClicked(IdValueM continueClicked) {
        // Continue is tracked for every event, but the rest runs only when the event id equals the
        // summary's item count; for example, id 2 on a summary of three items stops after
        // tracking.
        analytics.trackContinue();

        if (continueClicked.getId() == offerState.getItemCount()) {
            // A payable summary shows the QSF dialog; one with an offer proceeds only when its
            // offer keys are QSF eligible, otherwise showing the terms dialog if read-only or just
            // logging; one without an offer proceeds.
            if (offerState.isPayable()) {
                showQsfBundle();
            } else if (offerState.hasObvaLor()) {
                Set<NameCountPair> offerKeys = offerState.getOfferKeys();

                if (!qsfRules.isEligible(offerKeys)) {
                    if(offerState.isReadOnly()) {
                        showQsfTermsBundle();
                    } else {
                        timber.log.Timber.e("Unexpected flow: customer is trying to proceed with a selected QSF offer, whereas he is not QSF approved customer");
                    }
                } else {
                    proceedWithOffers();
                }
            } else {
                proceedWithOffers();
            }
        }
    }

  /**
   * subscriber of type NoArgsFactoryQ.
   * @param ignored unused.
   */
    @org.greenrobot.eventbus.Subscribe
    public void onEasyPayOfferDetailsClicked(NoArgsFactoryQ ignored) {
        // The setting is read with an empty default, and a blank value leaves the click with no
        // navigation and no analytics.
        String url = appSettings.getValue("url.webview.easypay.details", "");
        if(ReferenceCheckerHelper.hasNonBlankText(url)) {
            analytics.sendBillingEvent("cm_sp=CHECKOUT-_-TOOLS-_-OFFER_DETAILS:EASY_PAY", "easy pay offer details");
            navigator.showWebpage(url, context.getString(ResourceIds.easyPayDetailsTitle));
        }
    }

  /**
   * subscriber of type ObvaLorDetails.
   */
    @org.greenrobot.eventbus.Subscribe
    public void onPaymentOfferSelected(ObvaLorDetails details) {
        // The selection runs before the analytics event, so the event is sent whatever
        // selectPaymentOffer decides.
        selectPaymentOffer(details.getRate(), details.getObvaLor());
        analytics.sendBillingEvent("billing options", details.getMessage());
    }

  /**
   * subscriber of type NoArgsFactory.
   * @param view unused.
   */
    @org.greenrobot.eventbus.Subscribe
    public void onQsfDetailsClicked(NoArgsFactory view) {
        analytics.sendBillingEvent("cm_sp=CHECKOUT-_-TOOLS-_-OFFER_DETAILS:QSF", "qsf offer details");
        navigator.showQsfDetails();
    }

  /**
   * subscriber of type ObvaLorHolder.
   * @param details obvaLorHolder.
   */
    @org.greenrobot.eventbus.Subscribe
    public void onQsfViewTermsClicked(ObvaLorHolder details) {
        // An approved item opens the terms screen with false and leaves offerState alone;
        // otherwise the offer is parked in offerState and true is passed, as in
        // selectPaymentOffer.
        if (qsfRules.isApproved(details.getRate().sku, details.getRate().index)) {
            navigator.showPaymentIssue(details.getRate().sku, details.getRate().index, details.getObvaLor().term, false);
        } else {
            offerState.selectOffer(details.getRate(), details.getObvaLor());
            navigator.showPaymentIssue(details.getRate().sku, details.getRate().index, details.getObvaLor().term, true);
        }
    }

    @Override
    protected void onStateRestored(Bundle state) {
        super.onStateRestored(state);
        // Tracking runs first on the same bundle. The checks below run in order, so a bundle where
        // continue was chosen reapplies terms and ignores later flags; a pending QSF result
        // cancels the phone call; an offer-change result returns to checkout only on continue.
        trackPaymentConflict(state);
        Bundle results = state;

        if (bundleFactory.isContinueChosen(results)) {
            DialogNavigator.OfferChangeArgs offerChange = bundleFactory.getOfferChange(results);
            LineItem2 lineItem = offerChange.getLineItem();
            ObvaLorBO obvaLor = offerChange.getObvaLor();
            // reapplyTerms is used instead of applyTerms, and the true passed below makes a
            // successful save open checkout.
            io.reactivex.rxjava3.core.Completable request = offerRequestBuilder.reapplyTerms(lineItem, obvaLor);

            subscribeOfferChange(request, lineItem, obvaLor, true);
        } else if (bundleFactory.isQsfPending(results)) {
            phoneCaller.cancelCall();
        } else if (bundleFactory.hasOfferChange(results)) {
            if (bundleFactory.isOfferChangeContinue(results)) {
                navigator.goBackToCheckout();
            }
        } else if (bundleFactory.isOfferChangeContinue(results)) {
            navigator.showCheckout();
        } else {
            navigator.showCheckout();
        }
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        super.onOptionsLoaded(options);
        // Replaces offerState from the loaded module options; a non-empty result makes the next
        // resume redraw or replay instead of loading again.
        offerState = paymentOffersUseCase.createForShipments(options);
    }

    /**
     * Carries the three zip results into handleOffersResult; its constructor order matches the zip
     * arguments: cart fetch, payment methods, line items.
     */
    private static class CartAndOffers {
        private final Resource<CartBO> cart;
        private final Resource<List<PaymentMethod>> payments;
        private final List<LineItem2> renriRo;

        public CartAndOffers(Resource<CartBO> cart, Resource<List<PaymentMethod>> payments, List<LineItem2> renriRo) {
            this.cart = cart;
            this.payments = payments;
            this.renriRo = renriRo;
        }

        public List<LineItem2> getRenriRo() {
            return renriRo;
        }

        Resource<List<PaymentMethod>> getPaymentsSource() {
            return payments;
        }

        Resource<CartBO> getCartResult() {
            return cart;
        }

        /**
         * Static and raw-typed, it returns the same payments Resource as getPaymentsSource;
         * handleOffersResult uses it for the empty check.
         */
        static Resource getPaymentsResult(PaymentOffersMediator.CartAndOffers cartAndOffers) {
            return cartAndOffers.payments;
        }
    }
}
