/*
 * Applies a successful experience response. Every layout, slot and creative token is recorded into
 * tokenMap, and then each plugin is routed by its display preset. Modal presets emit an
 * activity-start effect. Embedded presets store the plugin, its serialized experience and its view
 * state, then publish a success state. A response without plugins instead unloads with NO_WIDGET
 * and reports a placement failure to each listener. After the loop, the experience is cached once
 * if any plugin reached a modal or embedded branch.
 */
package com.raltetia.roktsdk

import com.raltetia.modelmapper.model.NetworkCreativeLayout
import com.raltetia.roktsdk.Rokt.UnloadReasons
import com.raltetia.roktsdk.RoktSdkContract.Effect.StartModalActivity
import com.raltetia.roktsdk.RoktSdkContract.SdkViewState
import kotlinx.serialization.encodeToString
import network.model.DisplayPreset
import network.model.ExperienceResponse

private suspend fun RoktViewModel.handleSuccessResponseCoroutine(experience: ExperienceResponse) {
    var shouldRefreshView: Boolean = false
    if (experience.plugins.isNullOrEmpty()) {
        getEventsCallback()?.onUnload(UnloadReasons.NO_WIDGET)
        getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        return
    }
    experience.plugins?.forEach { plugin ->
        val layout = plugin.plugin.config
        // Tokens are stored before the preset branch, so even a plugin that then fails keeps its
        // tokens for later event requests.
        tokenMap[layout.instanceGuid] = layout.token
        layout.slots.forEach { slot ->
            tokenMap[slot.instanceGuid] = slot.token
            slot.offer?.creative?.let { creative: NetworkCreativeLayout ->
                tokenMap[creative.instanceGuid] = creative.token
            }
        }
        // Full screen and bottom sheet presets open in their own activity; other presets render embedded.
        when (layout.displayPreset) {
            DisplayPreset.FullScreen, DisplayPreset.BottomSheet -> {
                shouldRefreshView = true
                setEffect {
                    // isOverlay is true only for FullScreen, so BottomSheet passes false.
                    StartModalActivity(
                        activity = applicationStateRepository.currentActivity,
                        partnerDataInfo =
                            partnerInfo.copy(
                                isOverlay = layout.displayPreset == DisplayPreset.FullScreen,
                            ),
                        pluginId = plugin.plugin.name,
                    )
                }
            }
            // A missing preset reports failure and leaves shouldRefreshView unchanged for this
            // plugin.
            null -> handleResponseFailure(UnloadReasons.UNKNOWN)
            else -> {
                shouldRefreshView = true
                this.plugin = plugin.plugin
                val plugins = experience.plugins
                val embeddedExperience =
                    if ((plugins?.size ?: 0) > 1) {
                        experience.copy(plugins = plugins?.filter { it.plugin.name == plugin.plugin.name })
                    } else {
                        experience
                    }
                // These fields are overwritten for each embedded plugin, so when there are
                // several, the last one wins.
                this.experienceResponse = json.encodeToString(embeddedExperience)
                pluginViewState =
                    roktLayoutRepository.getPluginViewState(
                        partnerInfo.viewName,
                        partnerInfo.attributes,
                        partnerInfo.partnerCacheConfig,
                        plugin.plugin.name,
                    )
                setSuccessState(
                    SdkViewState(
                        experienceResponse = experienceResponse,
                        viewState = pluginViewState?.toRoktViewState(),
                    ),
                )
            }
        }
    }
    if (shouldRefreshView) {
        roktLayoutRepository.cacheExperienceResponse(
            partnerInfo.viewName,
            partnerInfo.attributes,
            partnerInfo.partnerCacheConfig,
        )
    }
}
