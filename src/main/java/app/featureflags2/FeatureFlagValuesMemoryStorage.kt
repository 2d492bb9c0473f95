/*
 * Keeps feature flag values in an AtomicReference, so all threads see the latest stored value. The
 * contents are lost when the process ends.
 */
package app.featureflags2

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.dto.FeatureFlagValues
import java.util.concurrent.atomic.AtomicReference

@ApplicationScope
class FeatureFlagValuesMemoryStorage : Storage<FeatureFlagValues> {
    private val valueRef = AtomicReference<FeatureFlagValues?>()

    override fun get(): FeatureFlagValues? = valueRef.get()

    override fun store(values: FeatureFlagValues) {
        // The previous value that getAndSet returns is dropped, so this acts as a plain set.
        valueRef.getAndSet(values)
    }

    override fun reset() {
        valueRef.getAndSet(null)
    }
}
