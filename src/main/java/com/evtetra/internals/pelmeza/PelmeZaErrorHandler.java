/*
 * Gives one delegate handler the first try, then sorts the throwable into groups. Each group maps
 * to a navigation step, a dialog, an event bus post or a status emission. The two class sets are
 * filled once in the constructor and only read afterwards. The order of the checks decides which
 * branch wins when a throwable fits more than one.
 */
package com.evtetra.internals.pelmeza;

import androidx.collection.ArraySet;

import org.greenrobot.eventbus.EventBus;

import checkout.CheckoutError;

import java.util.Set;

import navigation.Navigator2;

import dialogs.PasswordResetDialogArgs;

import app.cart3.CartErrorHandler;

import checkout.errors2.OmsInventoryReservationException;
import checkout.errors2.ServerResponseException;
import checkout.errors2.DeclinedRequestResponse;
import checkout.errors2.AvailabilityStatus;
import checkout.errors2.EasyPayNotificationException;
import checkout.errors2.ProductDetailsMapper;
import checkout.errors2.Product2;
import checkout.errors2.GenericErrorException;
import checkout.errors2.Logger2;
import checkout.errors2.MalformedRequestResponse;
import app.checkout.mapper.BindingIds;
import checkout.errors2.RelatedProduct2;
import checkout.errors2.PelmeZaHealthWarningException;
import checkout.errors2.ProductAttributes;

import events.PelmeZaUnavailableEvent;
import events.PelmeZaFailedEvent;

import account.AccountRepository;

/**
 * Maps speed-buy errors to UI actions; handlePelmeZaError returns true when it acted and false so
 * callers can try another handler.
 */
public class PelmeZaErrorHandler {

    private final Navigator2 navigator;
    private final EventBus bus;
    private final CartErrorHandler addToCartErrorHandler;
    private final AccountRepository dialogPresenter;
    private final PasswordResetDialogArgs helper;
    private final api.decorators.CartErrorHandler cartEventsDispatcher;

    /**
     * Matched by exact runtime class rather than instanceof, so subclasses of these types are not
     * caught by this set.
     */
    private final Set<Class<?>> cartValidationErrorsSet = new ArraySet<>();
    private final Set<Class<?>> pdpValidationErrorsSet = new ArraySet<>();

    /**
     * The sets must be filled here, before handlePelmeZaError runs, because that method only reads
     * them.
     */
    public PelmeZaErrorHandler(Navigator2 navigator, EventBus bus, CartErrorHandler addToCartErrorHandler, AccountRepository dialogPresenter, PasswordResetDialogArgs helper, api.decorators.CartErrorHandler cartEventsDispatcher) {
        this.navigator = navigator;
        this.bus = bus;
        this.addToCartErrorHandler = addToCartErrorHandler;
        this.dialogPresenter = dialogPresenter;
        this.helper = helper;
        this.cartEventsDispatcher = cartEventsDispatcher;

        cartValidationErrorsSet.add(BindingIds.class);
        cartValidationErrorsSet.add(DeclinedRequestResponse.class);
        cartValidationErrorsSet.add(MalformedRequestResponse.class);

        pdpValidationErrorsSet.add(PelmeZaHealthWarningException.class);
        pdpValidationErrorsSet.add(EasyPayNotificationException.class);
        pdpValidationErrorsSet.add(Product2.class);
        pdpValidationErrorsSet.add(Logger2.class);
        pdpValidationErrorsSet.add(ProductAttributes.class);
    }

    public boolean handlePelmeZaError(Throwable e) {
        // The injected cart error handler gets the first chance, and when it returns true no other
        // branch runs. If it returns false for a null e, the call to e.getClass() below throws.
        if (addToCartErrorHandler.handle(e, true))
            return true;
        if (cartValidationErrorsSet.contains(e.getClass())) {
            // Within the cart group only MalformedRequestResponse gets the fixed dialog;
            // BindingIds and DeclinedRequestResponse show the generic validation error.
            if (e instanceof MalformedRequestResponse) {
                navigator.showDialog(30003);
            } else {
                navigator.showValidationError();
            }
            return true;
        }
        if (pdpValidationErrorsSet.contains(e.getClass())) {
            navigator.showValidationError();
            return true;
        }
        // From here on the checks use instanceof, so subclasses match too, and the first matching
        // branch wins.
        if (e instanceof ServerResponseException) {
            // The failure status is emitted before leaving the speed-buy flow.
            cartEventsDispatcher.emitStatus(CheckoutError.SPEED_BUY_CART_FAILED);
            navigator.exitPelmeZa();
            return true;
        }
        if (e instanceof ProductDetailsMapper) {
            // The failure event is posted before the exit call.
            bus.post(new PelmeZaFailedEvent());
            navigator.exitPelmeZa();
            return true;
        }
        if (e instanceof GenericErrorException) {
            // Dialog arguments come from helper.createBundle with a fixed code; the matching dialog is
            // chosen there.
            dialogPresenter.show(helper.createBundle(58));
            return true;
        }
        if (e instanceof RelatedProduct2) {
            dialogPresenter.show(helper.createBundle(65));
            return true;
        }
        if (e instanceof AvailabilityStatus) {
            bus.post(new PelmeZaUnavailableEvent());
            navigator.exitPelmeZa();
            return true;
        }
        // Exits with no event or dialog.
        if (e instanceof OmsInventoryReservationException) {
            navigator.exitPelmeZa();
            return true;
        }
        // Throwables that match nothing end here with false. This includes a subclass of a
        // set-only type that fits none of the instanceof branches.
        return false;
    }
}
