/*
 * Clears the stored campaign ID each time the observed lifecycle owner stops; every other
 * lifecycle override only forwards to the default implementation.
 */
package analytics.campaign

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage

@ApplicationScope
class CampaignIdResetObserver(
    private val campaignIdStore: Storage<String>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Unlike the other overrides, this does not call super and only resets the store, so every
     * stop of the owner discards the saved ID.
     */
    override fun onStop(owner: LifecycleOwner) {
        campaignIdStore.reset()
    }
}
