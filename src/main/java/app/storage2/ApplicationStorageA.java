/*
 * Holds one DeliveryInfo in memory under application scope; get() returns null before the first
 * store() and after reset().
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import app.delivery.DeliveryInfo;

@ApplicationScope
public class ApplicationStorageA implements Storage<DeliveryInfo> {

    DeliveryInfo value;

    @Override
    public DeliveryInfo get() {
        return value;
    }

    @Override
    public void store(DeliveryInfo object) {
       value = object;
    }

    @Override
    public void reset() {
        value = null;
    }
}
