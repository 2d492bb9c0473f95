/*
 * Wraps another ClearableAuthenticationStorage and forwards reads and writes to it unchanged,
 * adding checkout awareness only to clear. The stored checkout decides whether the user email
 * survives a clear, and clear always ends by storing CheckoutBO.EMPTY in the checkout storage.
 */
package app.storage2;

import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

@Deprecated
public class CheckoutAwareAuthStorage implements ClearableAuthenticationStorage {

    private final ClearableAuthenticationStorage authStorage;
    private final Storage<CheckoutBO> checkoutStorage;

    public CheckoutAwareAuthStorage(ClearableAuthenticationStorage authStorage,
                                    Storage<CheckoutBO> checkoutStorage) {
        this.authStorage = authStorage;
        this.checkoutStorage = checkoutStorage;
    }

    @Deprecated
    @Override
    public String getGlobalUserId() {
        return authStorage.getGlobalUserId();
    }

    @Deprecated
    @Override
    public void setGlobalUserId(String globalId) {
        authStorage.setGlobalUserId(globalId);
    }

    @Override
    public String getUserEmail() {
        return authStorage.getUserEmail();
    }

    @Override
    public void clear() {
        // A guest checkout clears everything; otherwise the stored email is kept across the clear.
        if (checkoutStorage.get().isGuestCheckout) {
            authStorage.clear();
        }
        else {
            // The email is captured before clear() so it can be written back once the wrapped
            // storage has been wiped.
            String email = authStorage.getUserEmail();
            authStorage.clear();
            authStorage.setUserEmail(email);
        }

        //Clear Checkout BO
        checkoutStorage.store(CheckoutBO.EMPTY);
    }

    @Override
    public void setUserEmail(String email) {
        authStorage.setUserEmail(email);
    }
}
