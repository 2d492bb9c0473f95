/*
 * Passes every call through to an optional wrapped storage, logging each stored value first.
 */
package app.fenvelin.factory

import com.evtetra.common.storages.Storage

import logging.Logger2

class LoggingPayPalStorage(private val real: Storage<PayPalBO>?) : Storage<PayPalBO> {

    override fun get(): PayPalBO? {
        return real?.get()
    }

    override fun store(value: PayPalBO?) {
        // The payment nonce is kept out of the log.
        Logger2.logger.log(value?.copy(nonce = "***").toString())
        // Only the logged copy masks the nonce; the stored value keeps it.
        real?.store(value)
    }

    override fun reset() {
        real?.reset()
    }
}
