/*
 * Holds one CartSummary in memory under application scope; store() replaces it, and get() returns
 * null before that or after reset().
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import app.promo.CartSummary;

@ApplicationScope
public class ApplicationStorageD implements Storage<CartSummary> {

    CartSummary value;

    @Override
    public CartSummary get() {
        return value;
    }

    @Override
    public void store(CartSummary object) {
       value = object;
    }

    @Override
    public void reset() {
        value = null;
    }
}
