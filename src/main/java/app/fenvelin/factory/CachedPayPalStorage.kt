/*
 * Wraps an optional delegate storage with an in-memory copy of its last value; stores and resets
 * update both.
 */
package app.fenvelin.factory

import com.evtetra.common.storages.Storage

class CachedPayPalStorage(private val delegate: Storage<PayPalBO>?) : Storage<PayPalBO> {

    private var cachedValue: PayPalBO? = null

    override fun get(): PayPalBO? {
        // A null cache re-queries the delegate on each call.
        val value = cachedValue ?: delegate?.get()
        cachedValue = value
        return value
    }

    override fun store(value: PayPalBO?) {
        cachedValue = value
        delegate?.store(value)
    }

    override fun reset() {
        cachedValue = null
        delegate?.reset()
    }
}
