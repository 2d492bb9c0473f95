package com.raltetia.roktsdk

/**
 * The placements engine's older API, which [Rokt] maps its settings and callbacks onto: the
 * environment, the host's framework, why a placement unloads, and the per-placement callbacks.
 */
object RoktLegacy {

    /** Where the engine's api is reached. */
    sealed class Environment {
        object Prod : Environment()
        object Stage : Environment()
        object ProdDemo : Environment()
        object Test : Environment()
        data class Custom(val url: String) : Environment()
    }

    /** The framework the host app is written with. */
    sealed class SdkFrameworkType {
        object Android : SdkFrameworkType()
        object Cordova : SdkFrameworkType()
        object Flutter : SdkFrameworkType()
        object ReactNative : SdkFrameworkType()
        object Maui : SdkFrameworkType()
    }

    /** Why a placement went away. */
    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN_PLACEHOLDER,
        UNKNOWN,
    }

    /** Lifecycle and engagement callbacks of one placement. */
    interface RoktLegacyCallback {
        fun onLoad()

        fun onUnload(reason: UnloadReasons)

        fun onShouldShowLoadingIndicator()

        fun onShouldHideLoadingIndicator()

        fun onFirstPositiveEngagement(id: String, roktEventHandler: RoktLegacyEventHandler)

        fun onPositiveEngagement(id: String)

        fun onPlacementClosed(id: String)

        fun onPlacementReady(id: String)

        fun onPlacementFailure(id: String?)

        fun onPlacementInteractive(id: String)

        fun onPlacementCompleted(id: String)

        fun onOfferEngagement(id: String)
    }

    /** Sends attributes back to the placement an event came from. */
    class RoktLegacyEventHandler(private val attributesSender: (Map<String, String>) -> Unit) {
        fun sendAttributes(attributes: Map<String, String>) = attributesSender(attributes)
    }

    /** Told about placement events, with a handler that sends attributes back. */
    interface RoktLegacyEventCallback {
        fun onEvent(eventType: Rokt.RoktEventType, roktEventHandler: RoktLegacyEventHandler)
    }
}
