package app.core

import app.raltetia.core.RoktEventCallback

/**
 * Runs registered callbacks when the observed lifecycle is destroyed.
 */
interface LifeCycleObserver {
    fun addDestroyHandler(destroyHandler: RoktEventCallback)
}
