package app.raltetia.core

/**
 * A handler a LifeCycleObserver runs once when the lifecycle it watches is destroyed.
 */
fun interface RoktEventCallback {
    fun destroy()
}
