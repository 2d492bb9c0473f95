/*
 * Composable that renders a Rokt placement for one view. It derives an edge-to-edge config and a
 * clamped cache config from RoktConfig once, and passes them with all the callbacks to RoktScreen.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import config.ColorScheme
import config.EdgeToEdgeConfig
import com.raltetia.roktsdk.ui.RoktScreen

@Composable
fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {}
) {
    // Generate a unique identifier for this RoktLayout instance that persists across recompositions
    val executeId by rememberSaveable { mutableStateOf(System.currentTimeMillis().toString()) }
    // remember has no keys, so a config passed on a later recomposition is ignored. A null config
    // gives null. A null edgeToEdgeDisplay counts as false, and any color mode other than LIGHT or
    // DARK becomes SYSTEM.
    val edgeToEdgeConfig = remember {
        config?.let {
            val colorScheme = when (it.colorMode) {
                RoktConfig.ColorMode.LIGHT -> ColorScheme.LIGHT
                RoktConfig.ColorMode.DARK -> ColorScheme.DARK
                else -> ColorScheme.SYSTEM
            }
            EdgeToEdgeConfig(
                colorMode = colorScheme,
                edgeToEdgeDisplay = it.edgeToEdgeDisplay == true
            )
        }
    }
    // Also computed only on first composition. The duration is clamped to 1..5400 seconds, and
    // null attributes become an empty map.
    val partnerCacheConfig = remember {
        config?.cacheConfig?.toPartnerCacheConfig()
    }
    // The executeId stays stable across recompositions and saved-state restores, so RoktScreen
    // keeps treating this as the same execute.
    RoktScreen(
        modifier = modifier,
        sdkTriggered = sdkTriggered,
        viewName = viewName,
        executeId = executeId,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        partnerAppConfigMode = edgeToEdgeConfig,
        partnerCacheConfig = partnerCacheConfig,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
        onEvent = onEvent
    )
}
