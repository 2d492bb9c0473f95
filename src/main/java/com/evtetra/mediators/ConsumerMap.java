/*
 * Builds the table that dispatchEvent reads. Each RegistrationResult class maps to a consumer that
 * casts the event and calls the matching mediator method, and classes without an entry are
 * ignored.
 */
package com.evtetra.mediators;

import androidx.collection.ArrayMap;

import com.evtetra.common.interfaces.Consumer;

import events.AddressEvent;
import results.RegistrationResult;
import results.RegistrationResultWrapper;
import results.RegistrationResultList;

import results.EmptyRegistrationResult;
import results.Outcome;

import logging.Logger;

import dialog.Dialogs;

// Routes sign-up results to the mediator's handlers by event type.
class ConsumerMap extends ArrayMap<Class, Consumer<RegistrationResult>> {

    final AccountCheckoutMediator mediator;
    final Dialogs dialogs;

    ConsumerMap(AccountCheckoutMediator mediator, Dialogs dialogs) {
        this.mediator = mediator;
        this.dialogs = dialogs;
        // Each cast below holds because dispatchEvent picks a consumer by the event's exact class,
        // which matches the key it was stored under.
        put(RegistrationResultList.class, (Consumer<RegistrationResult>) event -> forwardValidation(event));
        put(AddressEvent.class, (Consumer<RegistrationResult>) event -> forwardNewAccount(event));
        // Wrapped errors are shown and logged here directly, without a call into the mediator.
        put(RegistrationResultWrapper.class, (Consumer<RegistrationResult>) event -> {
            RegistrationResultWrapper ex = (RegistrationResultWrapper) event;
            dialogs.showError(ex.error);
            Logger.error(ex.error);
        });
        put(EmptyRegistrationResult.class, (Consumer<RegistrationResult>) event -> forwardGuestCheckout(event));
        put(Outcome.Failure.class, (Consumer<RegistrationResult>) event -> forwardFailureEvent(event));
    }

    private void forwardValidation(RegistrationResult event) {
        mediator.handleAddressValidation((RegistrationResultList) event);
    }

    private void forwardNewAccount(RegistrationResult event) {
        mediator.onNewAccountCheckout((AddressEvent) event);
    }

    /**
     * The event itself is not needed; an empty result only starts guest checkout.
     */
    private void forwardGuestCheckout(RegistrationResult event) {
        mediator.startGuestCheckout();
    }

    private void forwardFailureEvent(RegistrationResult event) {
        mediator.handleFailure((Outcome.Failure) event);
    }

}
