/*
 * Public entry point that renders a layout for an experience response string. RoktLayout fixes the
 * Main and IO dispatchers and delegates. RoktLayoutWithDispatchers restores the offer index and
 * custom states from saved state, else from the config's layoutStateHolder, else from defaults. It
 * builds a DIComponentViewModel in a store keyed by the response's hash and passes it to
 * DIComponentInjectorContent, which writes index and states back through SaveScrollStateLambda.
 * Without a ViewModelStoreOwner, or when the holder marks the plugin dismissed, it sends a
 * LayoutFailure event instead of a layout.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import app.events3.RoktPlatformEventsWrapper as ExperienceEvents
import app.events3.RoktUxEvent as LayoutEvent
import injection.DIComponentViewModel
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Use this function to apply styling in the [roktUxConfig] param.
 *
 * @param experienceResponse The experience response.
 * @param location The location of the layout.
 * @param roktUxConfig Object containing style configuration.
 * */
@Composable
public fun RoktLayout(
    experienceResponse: String,
    location: String,
    modifier: Modifier = Modifier,
    roktUxConfig: RoktUxConfig,
    timeout: Long = System.currentTimeMillis(),
    onEvent: (LayoutEvent) -> Unit = NoOpFeedbackFLambda,
    onEventEvent: (ExperienceEvents) -> Unit = NoOpFeedbackELambda,
) {
    // The defaults here are the NoOpFeedback lambdas, which take the place of the NoOpDefault ones
    // declared by the internal function.
    RoktLayoutWithDispatchers(
        experienceResponse = experienceResponse,
        location = location,
        roktUxConfig = roktUxConfig,
        mainDispatcher = Dispatchers.Main,
        ioDispatcher = Dispatchers.IO,
        modifier = modifier,
        timeout = timeout,
        onEvent = onEvent,
        onEventEvent = onEventEvent
    )
}

/**
 * Same as RoktLayout, but the caller chooses the dispatchers passed on to the view model factory.
 */
@Composable
internal fun RoktLayoutWithDispatchers(
    experienceResponse: String,
    location: String,
    roktUxConfig: RoktUxConfig,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    modifier: Modifier = Modifier,
    timeout: Long = System.currentTimeMillis(),
    onEvent: (LayoutEvent) -> Unit = NoOpDefaultFLambda,
    onEventEvent: (ExperienceEvents) -> Unit = NoOpDefaultELambda
) {
    // Unique id to restore model instances in configuration changes.
    val viewModelKey = experienceResponse.hashCode().toString()

    val context = LocalContext.current
    // Created on every recomposition, but it only reaches a view model when the factory below is
    // actually used.
    val imageLoader = roktUxConfig.imageLoaderProvider.createLoader(context)

    // Saved under the response-derived key. It starts from the holder's offerIndex, or 0 when the
    // holder, its state or the index is null.
    val currentOfferIndex = rememberSaveable(key = viewModelKey) {
        roktUxConfig.layoutStateHolder?.state?.offerIndex?.let { mutableIntStateOf(it) } ?: mutableIntStateOf(0)
    }
    // mapSaver stores each entry separately, and restoring keeps only Int values. It starts from
    // the holder's customStates, else an empty map.
    val customStates = rememberSaveable(
        saver = mapSaver(save = ScrollPositionSaveLambda, restore = ScrollPositionRestoreLambda),
        key = viewModelKey
    ) {
        roktUxConfig.layoutStateHolder?.state?.customStates?.let { mutableStateOf(it) }
            ?: mutableStateOf(emptyMap<String, Int>())
    }
    // Not saved: taken from the holder on first composition, else an empty map.
    val offerCustomStates = remember {
        roktUxConfig.layoutStateHolder?.state?.offerCustomStates?.let { mutableStateOf(it) }
            ?: mutableStateOf(emptyMap<String, Map<String, Int>>())
    }

    // The layout is only shown with a view model store owner and when the plugin was not dismissed before.
    if (LocalViewModelStoreOwner.current != null &&
        roktUxConfig.layoutStateHolder?.state?.pluginDismissed != true
    ) {
        // A null holder or state does not count as dismissed, because null != true. A layout is
        // shown whenever an owner exists and pluginDismissed is not true.
        WithComposableScopedViewModelStoreOwner(viewModelKey) {
            // The index and state values are read on each recomposition, but viewModel() uses the
            // factory only when the store has no instance. Later changes therefore do not reach an
            // existing view model.
            val componentViewModel: DIComponentViewModel = viewModel(
                factory = DIComponentViewModel.Factory(
                    experienceResponse,
                    location,
                    timeout,
                    onEvent,
                    ExperienceEventsLambda(onEventEvent, context),
                    StateChangeForwardLambda(roktUxConfig),
                    imageLoader,
                    currentOfferIndex.intValue,
                    customStates.value,
                    offerCustomStates.value,
                    roktUxConfig.handleUrlByApp,
                    roktUxConfig.edgeToEdgeDisplay,
                    mainDispatcher,
                    ioDispatcher
                )
            )
            // A null fontFamilies becomes an empty map. The state callback writes into the two
            // saveable holders above.
            DIComponentInjectorContent(
                componentViewModel,
                roktUxConfig.fontFamilies?.toImmutableMap() ?: persistentMapOf(),
                modifier,
                roktUxConfig.colorMode,
                SaveScrollStateLambda(currentOfferIndex, customStates)
            )
        }
    } else {
        // Sent once per response while this branch stays composed; an absent plugin id is
        // reported as an empty string.
        LaunchedEffect(viewModelKey) {
            onEvent(
                LayoutEvent.LayoutFailure(
                    roktUxConfig.layoutStateHolder?.state?.pluginId ?: ""
                )
            )
        }
    }
}
