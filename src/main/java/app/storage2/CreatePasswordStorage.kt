/*
 * Holds one CreatePasswordBO in memory and writes nothing to disk. get returns null before any
 * store and after reset.
 */
package app.storage2

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CreatePasswordBO

@ApplicationScope
class CreatePasswordStorage : Storage<CreatePasswordBO> {
    private var value: CreatePasswordBO? = null

    override fun get(): CreatePasswordBO? = value

    override fun store(instance: CreatePasswordBO) {
        value = instance
    }

    override fun reset() {
        value = null
    }
}
