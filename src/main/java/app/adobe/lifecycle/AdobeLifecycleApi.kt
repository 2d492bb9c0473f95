package app.adobe.lifecycle

/**
 * Abstraction for the Adobe Lifecycle API.
 */
interface AdobeLifecycleApi {
    /**
     * Passing null starts the lifecycle session with no extra context data.
     */
    public fun start(additionalData: Map<String, String>?)
    public fun pause()
}
