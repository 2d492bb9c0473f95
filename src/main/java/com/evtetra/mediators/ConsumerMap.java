package com.evtetra.mediators;

import androidx.collection.ArrayMap;

import com.evtetra.common.interfaces.Consumer;

import events.AddressEvent;
import events.CheckoutEvent;
import events.ErrorEvent;
import events.UserStatusesEvent;

import results.Outcome;

import logging.Logger;

import dialog.Dialogs;

// Routes sign-up results to the mediator's handlers by event type.
class ConsumerMap extends ArrayMap<Class, Consumer<CheckoutEvent>> {

    final AccountCheckoutMediator mediator;
    final Dialogs dialogs;

    ConsumerMap(AccountCheckoutMediator mediator, Dialogs dialogs) {
        this.mediator = mediator;
        this.dialogs = dialogs;
        // Each handler casts to the key's type, which holds because dispatchEvent looks up by the
        // exact runtime class.
        put(UserStatusesEvent.class, (Consumer<CheckoutEvent>) event -> forwardValidation(event));
        put(AddressEvent.class, (Consumer<CheckoutEvent>) event -> forwardNewAccount(event));
        put(ErrorEvent.class, (Consumer<CheckoutEvent>) event -> {
            ErrorEvent ex = (ErrorEvent) event;
            dialogs.showError(ex.error);
            Logger.error(ex.error);
        });
        // An empty outcome means sign-up produced no account, so checkout continues as guest.
        put(Outcome.Empty.class, (Consumer<CheckoutEvent>) event -> forwardGuestCheckout(event));
        put(Outcome.Failure.class, (Consumer<CheckoutEvent>) event -> forwardFailureEvent(event));
    }

    private void forwardValidation(CheckoutEvent event) {
        mediator.handleAddressValidation((UserStatusesEvent) event);
    }

    private void forwardNewAccount(CheckoutEvent event) {
        mediator.onNewAccountCheckout((AddressEvent) event);
    }

    private void forwardGuestCheckout(CheckoutEvent event) {
        mediator.startGuestCheckout();
    }

    private void forwardFailureEvent(CheckoutEvent event) {
        mediator.handleFailure((Outcome.Failure) event);
    }

}
