/*
 * In-memory holder for a Resource wrapping a list of PaymentMethod; store keeps the given
 * reference, reset drops it, and get returns null when nothing is stored.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import java.util.List;

import payment.PaymentMethod;
import resource.Resource;

@ApplicationScope
public class ScopedResultListStorage implements Storage<Resource<List<PaymentMethod>>> {

    Resource<List<PaymentMethod>> value;

    @Override
    public Resource<List<PaymentMethod>> get() {
        return value;
    }

    @Override
    public void store(Resource<List<PaymentMethod>> value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }
}
