/*
 * Decides which checkout dialog or screen follows when a cart loads or a dialog returns, and
 * publishes dialog requests as Bundles on navigationEvent. routeCartBo checks cart alerts in a
 * fixed priority and emits at most one bundle. onCartResult reads a request code from a returned
 * bundle and either refetches the cart or delegates to handleNavigation or handleStateCheck, which
 * call Navigator2 directly. Every bundle this class publishes goes through emitIfAllowed, which
 * passes it on only when the AccountRepository status code is -1. subscribeCart fetches the cart
 * and emits the card dialog for its first payment of kind M.
 */
package app.checkout.navigation;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import account.AccountRepository;

import analytics.checkout.OrderReviewTracker;

import app.checkout5.SchedulerTransformers;

import navigation.Navigator2;

import dialogs.PaymentFlowDialogArgs;

import eligibility.PaymentEligibility;

import feature.toggle.FeatureToggle;

import logging.Logger2;

import app.cart7.OrderRepository;

import payment.PaymentMethod;

import phone.PhoneNumberDialog;

import resource.Resource;

import restriction.RestrictionChecker;

import tracking.TrackingEvent;

public class CheckoutNavigator {

    /**
     * Public for observers; within this class it is set only by emitIfAllowed.
     */
    public SingleLiveEvent<Bundle> navigationEvent = new SingleLiveEvent<>();
    /**
     * Read only by subscribeCart to fetch the cart.
     */
    private final OrderRepository checkoutService;
    /**
     * Builds dialog bundles and also reads request codes and navigation flags back from returned
     * bundles.
     */
    private final PaymentFlowDialogArgs bundleFactory;
    private final Navigator2 navigationTarget;
    /**
     * Its status code gates every emission and the card dialogs in routeCartBo.
     */
    private final AccountRepository orderStatusSource;
    private final PhoneCaller phoneCaller;
    private final Storage<CheckoutBO> checkoutStorage;
    /**
     * Held as a provider and resolved at the start of each handleNavigation call.
     */
    private final javax.inject.Provider<OrderReviewTracker> analyticsTracker;
    private final RestrictionChecker cartRestrictionChecker;
    private final PaymentEligibility paymentEligibility;
    private final FeatureToggle featureToggles;

    public CheckoutNavigator(
            OrderRepository checkoutService,
            PaymentFlowDialogArgs bundleFactory,
            Navigator2 navigationTarget,
            AccountRepository orderStatusSource,
            PhoneCaller phoneCaller,
            Storage<CheckoutBO> checkoutStorage,
            javax.inject.Provider<OrderReviewTracker> analyticsTracker,
            RestrictionChecker cartRestrictionChecker, PaymentEligibility paymentEligibility,
            FeatureToggle featureToggles) {
        this.checkoutService = checkoutService;
        this.bundleFactory = bundleFactory;
        this.navigationTarget = navigationTarget;
        this.orderStatusSource = orderStatusSource;
        this.phoneCaller = phoneCaller;
        this.checkoutStorage = checkoutStorage;
        this.analyticsTracker = analyticsTracker;
        this.cartRestrictionChecker = cartRestrictionChecker;
        this.paymentEligibility = paymentEligibility;
        this.featureToggles = featureToggles;
    }

    /**
     * Falls back to PaymentMethod.empty when the cart has no payment of kind M, so callers can
     * read the card fields without a null check.
     */
    private PaymentMethod resolveShippingOption(CartBO bo) {
        return bo.findFirstPaymentOfKindM() != null ?
                bo.findFirstPaymentOfKindM() : PaymentMethod.empty;
    }

    /**
     * Flags are tested in this order and only the first match acts; the three tracked branches
     * record analytics before navigating. These calls go straight to Navigator2, so the
     * emitIfAllowed status gate does not apply.
     */
    private void handleNavigation(Bundle cartResultBundle) {
        OrderReviewTracker orderTracker = analyticsTracker.get();

        if (bundleFactory.isNavigateToShippingAddress(cartResultBundle)) {
            orderTracker.trackReviewButton(
                    TrackingEvent.SHIPPING_RESTRICTION_NAVIGATE_SHIPPING_ADDRESS,
                    "edit shipping address");
            navigationTarget.editShippingAddress();
        } else if (bundleFactory.isNavigateToShoppingCart(cartResultBundle)) {
            orderTracker.trackReviewButton(
                    TrackingEvent.SHIPPING_RESTRICTION_NAVIGATE_CART, "return to cart");
            navigationTarget.navigateToCart();
        } else if (bundleFactory.isNavigateToPaymentMethod(cartResultBundle)) {
            navigationTarget.navigateToPaymentMethod();
        } else if (bundleFactory.isNavigateToEditFiscalCode(cartResultBundle)) {
            navigationTarget.editFiscalCode();
        } else if (bundleFactory.isNavigateToEditPhoneNumber(cartResultBundle)) {
            orderTracker.trackReviewPage("cm_sp=CHECKOUT-_-TOOLS-_-ADD_PHONE_NUMBER");
            navigationTarget.showDialog(new PhoneNumberDialog());
        }
    }

    /**
     * Declared as throwing so it fits as the mapping function in subscribeCart, where a thrown
     * exception reaches the error handler.
     */
    private Bundle buildRequestBundle(PaymentMethod paymentMethod) throws Exception {
            return bundleFactory.createCardDialog30(paymentMethod.creditCardType, paymentMethod.creditCardNumber);
    }

    @SuppressLint("SwitchIntDef")
    public io.reactivex.rxjava3.disposables.Disposable onCartResult(Bundle cartResultBundle) {
        // Codes 31 and 66 refetch the cart and return its Disposable, which the caller must keep
        // to cancel the fetch. Code 41 goes to handleStateCheck, and 37, 67, 93, 96, 104, 129 and
        // 133 go to handleNavigation. Any other code does nothing, and every path except the
        // refetch returns null.
        int requestCode = bundleFactory.getDescriptor(cartResultBundle);
        if (requestCode == 31 || requestCode == 66) {
            return subscribeCart();
        } else if (requestCode == 37) {
            handleNavigation(cartResultBundle);
        } else if (requestCode == 41) {
            handleStateCheck(cartResultBundle);
        } else if (requestCode == 93 || requestCode == 96 ||
                requestCode == 104 || requestCode == 129 || requestCode == 133) {
            handleNavigation(cartResultBundle);
        } else if (requestCode == 67) {
            handleNavigation(cartResultBundle);
        }
        return null;
    }

    /**
     * Only the payment-offers flag is acted on; any other flag in the bundle is ignored.
     */
    void handleStateCheck(Bundle resultBundle) {
        if (bundleFactory.isNavigateToPaymentOffers(resultBundle)) {
            navigationTarget.navigateToPaymentOffers();
        }
    }

    public void onCartLoaded(Resource<CartBO> resource) {
        CartBO bo = resource.getData();
        // A null cart, or one without validation alerts, leaves the screen as it is. Otherwise
        // routing runs as automatic, so the negative-customer-status branch cannot fire from here.
        if (null != bo && bo.hasValidationAlerts()) {
            routeCartAutomatic(bo);
        }
    }

    private void routeCartBo(CartBO bo, boolean isUserInitialized) {
        // LineItemBO.NULL stands in when there is no shipping-restriction alert, so
        // findFirstFlaggedLineItem is only called when that alert is set.
        LineItemBO flaggedItem = bo.hasShippingRestrictionAlert() ?
                bo.findFirstFlaggedLineItem() : LineItemBO.NULL;

        // Alerts are handled in a fixed priority and only the first match is acted on. For
        // example, a cart with both a non-shippable alert and an expired-card alert shows only the
        // shipping-address dialog.
        if (!LineItemBO.NULL.equals(flaggedItem)) {
            emitIfAllowed(bundleFactory.createRestrictedProductDialog(flaggedItem.getProductDescription()));
        } else if (bo.hasNonShippableCartAlert()) {
            boolean eligible = bo.isEligibleForShipping(cartRestrictionChecker.isShippingEligible());
            emitIfAllowed(bundleFactory.createEditShippingAddressDialog(eligible));
        } else if (bo.hasCreditCardExpiredAlert()) {
            navigateToPromo();
        } else if (bo.hasPaymentMethodRequiredAlert()) {
            navigateToPickup();
        } else if (bo.hasCvvEntryRequiredAlert() && !paymentEligibility.isEligible()) {
            int status = orderStatusSource.getStatusCode();
            // Status 31 or 66 skips the dialog; any other status still has to pass the -1 check in
            // emitIfAllowed.
            if( 31 != status && 66 != status) {
                PaymentMethod payment = resolveShippingOption(bo);
                emitIfAllowed(
                        bundleFactory.createCardDialog30(
                                payment.creditCardType, payment.creditCardNumber));
            }
        } else if ((bo.hasCvvEntryRequiredAlert() || bo.hasBirthdayEntryRequiredAlert())
                && paymentEligibility.isEligible()) {
            int status = orderStatusSource.getStatusCode();
            if( 31 != status && 66 != status) {
                PaymentMethod payment = resolveShippingOption(bo);
                // The third argument tells the dialog whether CVV entry is needed. The fourth is
                // always true here, because the branch condition already requires a CVV or
                // birthday alert.
                emitIfAllowed(
                        bundleFactory.createCardCvvDialog(
                                payment.creditCardType,
                                payment.creditCardNumber,
                                bo.hasCvvEntryRequiredAlert(),
                                (bo.hasCvvEntryRequiredAlert() || bo.hasBirthdayEntryRequiredAlert())
                        ));
            }
        } else if (bo.hasShippingAddressPhoneRequiredAlert()) {
            // Carts that ship only to the billing address send the user to the billing address
            // instead of the shipping address.
            if (bo.shipToBillingOnly) {
                navigateToBillingAddress();
            } else {
                navigateToShippingAddress();
            }
        } else if (bo.hasFiscalCodeRequiredAlert()) {
            navigateToPayment();
        } else if (isUserInitialized && featureToggles.isEnabled() && bo.hasNegativeCustomerStatusAlert()) {
            navigateToBagEdit();
        }
    }

    private void navigateToBagEdit() {
        emitIfAllowed(bundleFactory.createDialog52());
    }

    private void navigateToBillingAddress() {
        emitIfAllowed(bundleFactory.createCancelableDialog96());
    }

    private void navigateToShippingAddress() {
        emitIfAllowed(bundleFactory.createDialog104());
    }

    public io.reactivex.rxjava3.disposables.Disposable subscribeCart() {
        // The fetched Resource yields its CartBO, then the first payment of kind M, then the card
        // dialog bundle, which is emitted. If the data or the payment is null, RxJava's map
        // rejects it and the error goes to Logger2 instead of being emitted; unlike
        // resolveShippingOption, there is no empty fallback.
        return checkoutService.getCart()
                .map(Resource::getData)
                .map(CartBO::findFirstPaymentOfKindM)
                .map(this::buildRequestBundle)
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(this::emitIfAllowed, Logger2::logError);
    }

    void emitIfAllowed(Bundle bundle) {
        // Only status -1 publishes; any other status drops the bundle without notice, for every
        // dialog method in this class.
        int status = orderStatusSource.getStatusCode();
        if(-1 == status) {
            navigationEvent.setValue(bundle);
        }
    }

    public void routeCartAutomatic(CartBO cartBO) {
        // Automatic and manual routing differ only in the isUserInitialized flag.
        routeCartBo(cartBO, false);
    }

    public void routeCartManual(CartBO cartBO) {
        routeCartBo(cartBO, true);
    }

    public void navigateToPromo() {
        emitIfAllowed(bundleFactory.createDialog67());
    }

    public void navigateToPayment() {
        emitIfAllowed(bundleFactory.createDialog129());
    }

    /**
     * Uses the generic createBundle with code 45 rather than a dedicated dialog method.
     */
    public void navigateToAddressEntry() {
        emitIfAllowed(bundleFactory.createBundle(45));
    }

    /**
     * Emits the same dialog bundle as callUs.
     */
    public void navigateToTelsaTia() {
        emitIfAllowed(bundleFactory.createDialog74());
    }

    public void navigateToReviewStep() {
        emitIfAllowed(bundleFactory.createDialog66());
    }

    public void navigateToConfirmation() {
        emitIfAllowed(bundleFactory.createDialog31());
    }

    public void navigateToCartReturn() {
        emitIfAllowed(bundleFactory.createDialog36());
    }

    public void navigateToPickup() {
        emitIfAllowed(bundleFactory.createDialog133());
    }

    public void navigateToCheckoutSummary() {
        emitIfAllowed(bundleFactory.createDialog41());
    }

    /** The customer service number with its call button (dialog 74). */
    public void callUs() {
        emitIfAllowed(bundleFactory.createDialog74());
    }

    /** The order management info (dialog 25: title, message and OK). */
    public void showOmsInfo() {
        emitIfAllowed(bundleFactory.createDialog25());
    }

    /** The payment can't be used for this order: the payment-flow dialog 59 offers a call. */
    public void showUnsupportedPaymentDialog() {
        emitIfAllowed(bundleFactory.createDialog59Payment());
    }
}
