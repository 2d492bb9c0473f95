/*
 * Ties app UUID setup to a lifecycle: when the observed owner reaches onCreate, it asks the
 * initializer to store an installation id if none is saved yet.
 */
package app.storage.factory

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppUuidLifecycleObserver(
    private val qvcAndroidAppUUIDDataStorageInitializer: QvcAndroidAppUUIDDataStorageInitializer
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        qvcAndroidAppUUIDDataStorageInitializer.initialize()
    }
}
