/*
 * Turns a stored checkout message into a one-time localized notice, using the application context
 * for the string and storage for the pending message.
 */
package app.checkout.payment;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import app.resources4.StringIds;

import messages.CheckoutMessage;

public class CheckoutMessageProvider {

    private final Context context;

    private final Storage<CheckoutMessage> storage;

    public CheckoutMessageProvider(@ApplicationContext Context context, Storage<CheckoutMessage> storage) {
        this.context = context;
        this.storage = storage;
    }

    /**
     * Only checks whether a message is present; the message contents are not read. The first call
     * after a message is stored returns the checkout_notice string and resets storage. The next
     * call then returns "" until something stores a message again.
     */
    public String consumeMessage() {
        final CheckoutMessage message = storage.get();
        if (ReferenceCheckerHelper.isNotNull(message)) {
            storage.reset();
            return context.getString(StringIds.checkout_notice);
        }
        return "";
    }
}
