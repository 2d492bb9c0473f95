/*
 * Copies the app's stored quid into session storage when the owner starts, but only if the app
 * value is non-empty and the session has none yet. Every other lifecycle callback only calls the
 * default.
 */
package app.session7

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.session4.SessionBO
import app.storage.factory.QvcAndroidAppUUIDData as AppUuidData
import com.evtetra.common.storages.Storage

class SessionLifecycleObserver(
    private val sessionStorage: Storage<SessionBO>,
    private val qvcAndroidAppUUIDDataStorage: Storage<AppUuidData>
): DefaultLifecycleObserver {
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
        // A session that already has a quid is left untouched. The app storage is read a second
        // time to get the value that is stored.
        if (qvcAndroidAppUUIDDataStorage.get().quid.isNotEmpty() && sessionStorage.get().quid.isNullOrEmpty()) {
            sessionStorage.store(SessionBO(qvcAndroidAppUUIDDataStorage.get().quid))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
