/*
 * Keeps the most recent device data in memory, where store overwrites it and reset makes get
 * return null again.
 */
package app.paypal

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage

@ApplicationScope
class PayPalDeviceDataStorage : Storage<String> {
    private var deviceData: String? = null
    override fun get(): String? = deviceData

    override fun store(value: String?) {
        deviceData = value
    }

    override fun reset() {
        deviceData = null
    }
}
