/*
 * Holds one OrderReview in memory under application scope; get() yields null before any store()
 * and again once reset() has run.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import review.OrderReview;

@ApplicationScope
public class ApplicationStorageC implements Storage<OrderReview> {

    OrderReview value;

    @Override
    public OrderReview get() {
        return value;
    }

    @Override
    public void store(OrderReview object) {
       value = object;
    }

    @Override
    public void reset() {
        value = null;
    }
}
