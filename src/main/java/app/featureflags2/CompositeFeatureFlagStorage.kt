package app.featureflags2

import com.evtetra.common.storages.Storage
import com.evtetra.models.dto.FeatureFlagValues

/**
 * Reads from the memory storage when it holds values.
 * The file storage is kept as a backup in case the memory storage is blank
 * (e.g. if the app was terminated by the OS, the user rebooted their phone, etc.)
 */
class CompositeFeatureFlagStorage(
    private val memoryStorage: Storage<FeatureFlagValues>,
    private val fileStorage: Storage<FeatureFlagValues>,
) : Storage<FeatureFlagValues> {
    /**
     * A file hit is copied into memory, so later reads skip the file until memory is reset.
     */
    override fun get(): FeatureFlagValues? =
        memoryStorage.get()
            ?: fileStorage.get()?.also { featureFlagValues ->
                memoryStorage.store(featureFlagValues)
            }

    /**
     * Both stores are written so the file copy can refill memory after the process is restarted.
     */
    override fun store(instance: FeatureFlagValues) {
        memoryStorage.store(instance)
        fileStorage.store(instance)
    }

    override fun reset() {
        memoryStorage.reset()
        fileStorage.reset()
    }
}
