/*
 * Relays the key of a changed feature flag to LiveData observers. A change posted while nothing is
 * actively observing is dropped, not queued.
 */
package app.featureflags4

import androidx.lifecycle.LiveData
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.SingleLiveEvent

@ApplicationScope
class FeatureFlagValueChangeObserver {

    private val liveEvent = SingleLiveEvent<String>()

    fun changes(): LiveData<String> = liveEvent

    fun notifyChanged(lDFlagKey: String) {
        if (liveEvent.hasActiveObservers()) {
            liveEvent.postValue(lDFlagKey)
        }
    }
}
