/*
 * Keeps a checkout source in memory only, so it is lost when the process ends. get returns null
 * until store is called, and again after reset.
 */
package app.storage2

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage

@ApplicationScope
class CheckoutSourceStorage : Storage<CheckoutSource> {

    private var source : CheckoutSource? = null

    override fun get(): CheckoutSource? {
        return source
    }

    override fun store(instance: CheckoutSource?) {
        source = instance
    }

    override fun reset() {
        source = null
    }
}
