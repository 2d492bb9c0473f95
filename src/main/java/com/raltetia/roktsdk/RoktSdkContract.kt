package com.raltetia.roktsdk

import android.app.Activity
import app.events3.PlatformEvent
import com.raltetia.roktux.RoktViewState
import events.LinkFactory
import java.lang.ref.WeakReference

/**
 * What the SDK's placement screen and its view model exchange: the events the screen sends, the
 * state it renders and the one-off effects it carries out.
 */
class RoktSdkContract {

    sealed class Event {
        /** A placement hosted in Compose asks for its experience. */
        object ComposableInitialLoad : Event()

        /** A placement inflated from XML (or a plugin) asks for the saved experience. */
        object XmlInitialLoad : Event()

        data class PlatformEventSelected(val events: List<PlatformEvent>) : Event()

        data class UxEventSelected(val event: LinkFactory) : Event()

        data class ViewStateChanged(val viewState: RoktViewState) : Event()
    }

    /**
     * The experience to render, as the encoded response, with the plugin's saved view state.
     */
    data class SdkViewState(
        val experienceResponse: String,
        val viewState: RoktViewState?,
    )

    sealed class Effect {
        data class OpenUrlInternal(val openLink: LinkFactory.OpenUrl) : Effect()

        data class OpenUrlExternal(val openLink: LinkFactory.OpenUrl) : Effect()

        /** Full screen and bottom sheet placements open in their own activity. */
        data class StartModalActivity(
            val activity: WeakReference<Activity?>,
            val partnerDataInfo: PartnerDataInfo,
            val pluginId: String,
        ) : Effect()

        object CloseLayout : Effect()
    }
}
