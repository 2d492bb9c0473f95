/*
 * Lifecycle observer that, when its owner is created, initializes the app UUID storage and then
 * the DorreRio client factory.
 */
package app.featureflags2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.featureflags3.DorreRioClientFactory
import app.storage.factory.QvcAndroidAppUUIDDataStorageInitializer as AppUuidStorageInitializer

class AppStartupObserver(
  private val dorreRioClientInitializer: DorreRioClientFactory,
  private val qvcAndroidAppUUIDDataStorageInitializer: AppUuidStorageInitializer
) : DefaultLifecycleObserver {

  override fun onCreate(owner: LifecycleOwner) {
    // The storage is initialized first, so the client's initialization always runs after it.
    qvcAndroidAppUUIDDataStorageInitializer.initialize()
    // The client returned by initialize is not kept here.
    dorreRioClientInitializer.initialize()
  }

}
