/*
 * Holds one OrderSummary in memory under application scope; store() overwrites it, and get()
 * returns null until then or after reset().
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import app.order.OrderSummary;

@ApplicationScope
public class ApplicationStorageB implements Storage<OrderSummary> {

    OrderSummary value;

    @Override
    public OrderSummary get() {
        return value;
    }

    @Override
    public void store(OrderSummary object) {
       value = object;
    }

    @Override
    public void reset() {
        value = null;
    }
}
