/*
 * Collects checkout defaults and small assembly steps as static methods: some return fixed
 * constants or shared default objects, others wire several collaborators into one object, such as
 * the ordered list of card detectors, the layered cart observable and the payment method list
 * converter. Callers pass in every collaborator, and the class has no fields, so no method keeps
 * state between calls.
 */
package app.di;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import java.util.ArrayList;
import java.util.List;

import app.cart5.CartObservableDecorator;
import app.cart5.CheckoutCartObservable;
import app.checkout.mapper.PaymentMethodDtoListConverter;
import app.checkout.mapper.PaymentMethodListConverter;
import app.checkout.modules.FormState;
import app.checkout9.CartRepository;
import app.checkout9.ProfanityChecker;
import app.dialogs2.CartRefreshEventBus;
import api.decorators.CartObservableWrapper;
import core.DefaultConfig;
import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;
import modules.CardRule;
import core.CartModuleFactory;
import payment.PaymentMethod;
import plcc.AmexCardDetector;
import plcc.DinersClubCardDetector;
import plcc.DiscoverCardDetector;
import plcc.MastercardDetector;
import plcc.VisaCardDetector;
import resource.Resource;

public abstract class CheckoutModule {

    static DefaultConfig provideDefaultConfig() {
        return DefaultConfig.DEFAULT;
    }

    /**
     * Adds the detectors in the order Visa, Diners Club, Mastercard, Amex, Discover, which differs
     * from the parameter order, so anything that scans the list in sequence sees Diners Club
     * before Mastercard.
     */
    static List<CardRule> buildSectionList(
            VisaCardDetector visaCardDetector,
            MastercardDetector mastercardDetector,
            AmexCardDetector amexCardDetector,
            DiscoverCardDetector discoverCardDetector,
            DinersClubCardDetector dinersClubCardDetector) {
        // Double-brace initialisation: the result is an anonymous ArrayList subclass filled in its
        // instance initializer, and whoever receives it can still modify it.
        return new ArrayList<CardRule>() {{
            add(visaCardDetector);
            add(dinersClubCardDetector);
            add(mastercardDetector);
            add(amexCardDetector);
            add(discoverCardDetector);
        }};
    }

    static CartObservable provideCartObservable(
            CartRepository cartRepository,
            Storage<Resource<CartBO>> cartDataSource,
            OrderRepository orderRepository,
            CartRefreshEventBus cartRefreshEventBus,
            LoginStateProvider loginStateProvider,
            Storage<CheckoutBO> checkoutStorage
    ) {
        // orderRepository goes into both the wrapper and the CheckoutCartObservable, so the two
        // layers share one instance.
        CartObservableWrapper cartObservableWrapper = new CartObservableWrapper(cartRepository, orderRepository, cartRefreshEventBus);
        // Layers from inside out: CartObservableWrapper over the repositories and refresh bus,
        // then CheckoutCartObservable adding cart storage, login state and checkout storage, then
        // CartObservableDecorator outermost; every call builds a fresh chain.
        return new CartObservableDecorator(new CheckoutCartObservable(
                cartObservableWrapper,
                cartDataSource,
                loginStateProvider,
                checkoutStorage,
                orderRepository
        ));
    }

    static Converter<List<PaymentMethodDTO>, List<PaymentMethod>> provideCartConverter(
            PaymentMethodDtoListConverter converter,
            BraintreeConfiguration braintreeConfiguration
    ) {
        // Combines the DTO list converter with the BraintreeConfiguration in a
        // PaymentMethodListConverter, typed as a converter from a list of PaymentMethodDTO to a
        // list of PaymentMethod.
        return new PaymentMethodListConverter(converter, braintreeConfiguration);
    }

    @ApplicationScope
    static CartModuleFactory.ModuleOptions provideEventHandler() {
        return CartModuleFactory.DEFAULT;
    }

    static String provideEmptyString() {
        return "";
    }

    static FormState provideDefaultFormState() {
        return new FormState(false);
    }

    /**
     * This method and the twelve after it each return false unconditionally.
     */
    static boolean isLegacyCheckout() {
        return false;
    }

    static boolean isGuestCheckout() {
        return false;
    }

    static boolean isPromoEnabled() {
        return false;
    }

    static boolean isGiftWrapEnabled() {
        return false;
    }

    static boolean isWishlistEnabled() {
        return false;
    }

    static boolean isRewardsEnabled() {
        return false;
    }

    static boolean isTaxExempt() {
        return false;
    }

    static boolean isPickupAllowed() {
        return false;
    }

    static boolean isExpressPay() {
        return false;
    }

    static boolean isBnplEnabled() {
        return false;
    }

    static boolean isSplitShipment() {
        return false;
    }

    static boolean isRecurringOrder() {
        return false;
    }

    static boolean isCouponAllowed() {
        return false;
    }

    static ProfanityChecker provideCheckoutDefaults() {
        return ProfanityChecker.NONE;
    }
}
