package com.raltetia.roktsdk

import android.app.Application

/**
 * Entry point of the placements SDK: the app initialises it once and then executes placements
 * by view name.
 *
 * Stand-in: the SDK's placements engine ([RoktInternalImplementation] and the rest of this
 * package, an ad service with its own server) is not in the build. Calls are handed on to
 * [RoktStandIn], which answers as the engine does when it is not
 * initialised: init completes as not ready, and each execute unloads with INIT_FAILED.
 */
object Rokt {

    internal val roktImplementation = RoktStandIn()

    /**
     * Initialises the SDK for the tag id; [callback] learns whether it is ready.
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        fontPostScriptNames: Set<String?> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap(),
        callback: RoktInitCallback? = null,
    ) {
        roktImplementation.init(
            roktTagId = roktTagId,
            appVersion = appVersion,
            application = application,
            fontPostScriptNames = fontPostScriptNames,
            fontFilePathMap = fontFilePathMap,
            callback = callback,
        )
    }

    /**
     * Shows the placements of the view, with the attributes of the customer and the order.
     */
    @JvmStatic
    @JvmOverloads
    fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktCallback? = null,
    ) {
        roktImplementation.execute(viewName, attributes, callback)
    }

    /** Where the SDK's api is reached. */
    sealed class Environment {
        object Prod : Environment()
        object Stage : Environment()
        object ProdDemo : Environment()
        object Test : Environment()
        object TestDcui : Environment()
        data class Custom(val url: String) : Environment()
    }

    /** The framework the host app is written with. */
    sealed class SdkFrameworkType {
        object Android : SdkFrameworkType()
        object Cordova : SdkFrameworkType()
        object Maui : SdkFrameworkType()
        object ReactNative : SdkFrameworkType()
        object Flutter : SdkFrameworkType()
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

    /** Events of a placement that the host may act on. */
    enum class RoktEventType {
        FirstPositiveEngagement,
    }

    /** Lifecycle of one execute: loaded, unloaded, and when to show the host's loading indicator. */
    interface RoktCallback {
        fun onLoad()

        fun onUnload(reason: UnloadReasons)

        fun onShouldShowLoadingIndicator()

        fun onShouldHideLoadingIndicator()
    }

    /** Told about placement events, with a handler that sends attributes back to the placement. */
    interface RoktEventCallback {
        fun onEvent(eventType: RoktEventType, roktEventHandler: RoktEventHandler)
    }

    /** Sends attributes to the placement an event came from. */
    class RoktEventHandler(private val attributesSender: (Map<String, String>) -> Unit) {
        fun sendAttributes(attributes: Map<String, String>) = attributesSender(attributes)
    }

    /** Told whether initialisation left the SDK ready. */
    fun interface RoktInitCallback {
        fun onInitComplete(success: Boolean)
    }
}

/**
 * Stand-in for the placements engine (see [Rokt]): it reaches no placements server, so it never
 * becomes ready, and no environment is set on it.
 */
internal class RoktStandIn {

    val environment: Rokt.Environment? = null

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        fontPostScriptNames: Set<String?>,
        fontFilePathMap: Map<String, String>,
        callback: Rokt.RoktInitCallback?,
    ) {
        callback?.onInitComplete(isSdkInitialised())
    }

    @Suppress("UNUSED_PARAMETER")
    fun execute(viewName: String, attributes: Map<String, String>?, callback: Rokt.RoktCallback?) {
        if (!isSdkInitialised()) {
            callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
        }
    }

    /** No placements server is reached, so the SDK is never initialised. */
    fun isSdkInitialised(): Boolean = false
}
