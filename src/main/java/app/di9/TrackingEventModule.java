/*
 * Builds tracking payloads for checkout, cart and sign-in pages. Each public method differs only
 * in the fixed event name it passes to createPayload, which asks the TrackingBuilder to build that
 * event with the analytics object and then bundles the result with the ReviewPreferences payload
 * into one TrackingEventImpl. Every name is the APP|ANDROID| prefix followed by a page label.
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;
import app.tracking.events.TrackingEventImpl;

/**
 * Abstract with only static methods, so it is never instantiated; callers use the methods
 * directly.
 */
public abstract class TrackingEventModule {
    /**
     * The array order is fixed: the built event first, the preferences payload second. For
     * addToCart it holds builder.build("APP|ANDROID|ADD TO CART", analytics) and then review.
     * ReviewPreferences has to be a TrackingPayload for this array to compile.
     */
    private static TrackingEventImpl createPayload(TrackingBuilder builder, GenericErrorAnalytics analytics, ReviewPreferences config, String event) {
        TrackingPayload[] payloads = {builder.build(event, analytics), config};
        return new TrackingEventImpl(payloads);
    }

    /**
     * The parameter is named review here, but it fills the same preferences slot as config in the
     * other methods.
     */
    static TrackingPayload addToCart(TrackingBuilder builder, GenericErrorAnalytics analytics, ReviewPreferences review) {
        return createPayload(builder, analytics, review, "APP|ANDROID|ADD TO CART");
    }

    static TrackingPayload checkoutAccountInformation(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: ACCOUNT INFORMATION");
    }

    static TrackingPayload checkoutAddressInformation(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: ADDRESS INFORMATION");
    }

    static TrackingPayload checkoutDeliveryOptions(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: DELIVERY OPTIONS");
    }

    static TrackingPayload checkoutEditShippingAddress(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: EDIT SHIPPING ADDRESS");
    }

    static TrackingPayload shoppingCart(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|SHOPPING CART");
    }

    /**
     * Forced password reset and forgot password report as separate events, each under the SIGN IN
     * label.
     */
    static TrackingPayload signInForcedPasswordReset(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|SIGN IN: FORCED PASSWORD RESET");
    }

    static TrackingPayload signInForgotPassword(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|SIGN IN: FORGOT PASSWORD");
    }

    /**
     * Emits the APP|ANDROID|GIFT OPTIONS event.
     */
    static TrackingPayload telsaTia(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|GIFT OPTIONS");
    }

    /**
     * Order confirm and review order use distinct labels, so each page reports under its own name.
     */
    static TrackingPayload checkoutOrderConfirm(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: ORDER CONFIRM");
    }

    static TrackingPayload checkoutReviewOrder(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: REVIEW ORDER");
    }

    static TrackingPayload checkoutPaymentMethod(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: PAYMENT METHOD");
    }

    static TrackingPayload checkoutPaymentOffers(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: PAYMENT OFFERS");
    }

    static TrackingPayload checkoutShippingOptions(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|CHECKOUT: SHIPPING OPTIONS");
    }

    /**
     * Sign-in page itself: the label is SIGN IN with no sub-page suffix.
     */
    static TrackingPayload signIn(TrackingBuilder builder, GenericErrorAnalytics session, ReviewPreferences config) {
        return createPayload(builder, session, config, "APP|ANDROID|SIGN IN");
    }
}
