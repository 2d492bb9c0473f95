/*
 * Copies updated values of allow-listed feature flags from the LaunchDarkly client into persisted
 * string-flag storage and announces changes. The client arrives through onFlagUpdate, which must
 * run before onChange. onChange reads each allowed key's string variation, storeValue persists
 * only values that differ and notifies the observer, and a sync event is posted after each batch.
 */
package app.featureflags4

import app.featureflags.FeatureFlagsSyncedEvent
import app.featureflags3.FeatureFlagListener
import org.greenrobot.eventbus.EventBus
import com.launchdarkly.sdk.android.LDClientInterface
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.dto.FeatureFlagValues

@ApplicationScope
class LaunchDarklyFlagSynchronizer(
    private val flagValuesStorage: Storage<FeatureFlagValues>,
    private val observer: FeatureFlagValueChangeObserver,
    private val actionFilter: FeatureFlagValueChangeActionFilter,
    private val eventBus: EventBus
) : FeatureFlagListener {

    private lateinit var ldClient: LDClientInterface

    init {
        // Seeds empty values so storeValue can read stringFlags without a null check.
        if (flagValuesStorage.get() == null) {
            flagValuesStorage.store(FeatureFlagValues())
        }
    }

    override fun onChange(lDFlagKeys: List<String>) {
        lDFlagKeys.forEach { key ->
            if (actionFilter.isAllowed(key)) {
                val value = ldClient.stringVariation(key, "")!!
                storeValue(key, value)
            }
        }
        // Posted even when no key passed the filter or nothing changed.
        eventBus.post(FeatureFlagsSyncedEvent())
    }

    override fun onFlagUpdate(client: LDClientInterface) {
        ldClient = client
    }

    fun storeValue(lDFlagKey: String, newValue: String) {
        val flagValues = flagValuesStorage.get()
        val oldValue = flagValues.stringFlags[lDFlagKey]
        // Equal values skip both storage and notification. A key absent until now compares as
        // null, so its first value is always stored.
        if (newValue == oldValue) {
            return
        }
        flagValues.stringFlags[lDFlagKey] = newValue
        flagValuesStorage.store(flagValues)
        observer.notifyChanged(lDFlagKey)
    }
}
