/*
 * Keeps the latest CreditCardAdded in an application-scoped field; store() replaces it, reset()
 * sets it back to null, and get() returns null when nothing has been stored.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;

@ApplicationScope
public class CreditCardAddedStorage implements Storage<CreditCardAdded> {

    CreditCardAdded creditCardAdded;

    @Override
    public CreditCardAdded get() {
        return creditCardAdded;
    }

    @Override
    public void store(CreditCardAdded object) {
        this.creditCardAdded = object;
    }

    @Override
    public void reset() {
        this.creditCardAdded = null;
    }
}
