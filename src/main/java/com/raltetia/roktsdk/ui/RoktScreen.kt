/*
 * Shows a Rokt placement in Compose once the SDK reports that it is initialised. It wraps the
 * caller's lambdas in SDK callback objects, builds a RoktSdkComponent for the executeId/pluginId
 * pair, and gets a RoktViewModel from a store owner scoped by pluginId. The view model drives the
 * screen: an initial-load event starts it, its effects open links, start the modal activity or
 * close the layout, and a Success view state is drawn with RoktLayout. User and platform
 * interactions go back to the view model as events. The closeLayout flag is shared between effect
 * handling and rendering.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.customtabs.InternalUrlInput
import app.customtabs.rememberCustomTabLauncher
import app.events5.PartnerAppConfigMode
import app.events5.PartnerCacheConfig
import app.raltetia.support.launchUrl
import app.raltetia.support.uniqueName
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.ui.UiState
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract.Effect
import com.raltetia.roktsdk.RoktSdkContract.Event.ComposableInitialLoad
import com.raltetia.roktsdk.RoktSdkContract.Event.PlatformEventSelected
import com.raltetia.roktsdk.RoktSdkContract.Event.UxEventSelected
import com.raltetia.roktsdk.RoktSdkContract.Event.ViewStateChanged
import com.raltetia.roktsdk.RoktSdkContract.Event.XmlInitialLoad
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import com.raltetia.roktux.LinkFactory
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.ViewStateHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.raltetia.core.FontFamilyStore

// Composable that shows the Rokt layout once the SDK has been initialised
@Composable
fun RoktScreen(
    modifier: Modifier = Modifier,
    sdkTriggered: Boolean = true,
    viewName: String? = "defaultView",
    executeId: String? = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    @Suppress("UNUSED_PARAMETER") is2Step: Boolean = false,
    @Suppress("UNUSED_PARAMETER") fulfillmentAttributes: Map<String, String>? = null,
    @Suppress("UNUSED_PARAMETER") timeStampedViewName: String? = null,
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    partnerCacheConfig: PartnerCacheConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: ((Rokt.RoktEventType) -> Unit) = {},
    onEvent: (RoktEvent) -> Unit = {},
) {
    // remember has no keys, so the check runs once each time this composable enters composition.
    // If the SDK initialises later, the screen stays empty until the composable leaves and
    // re-enters composition.
    val isSdkInitialised = remember { Rokt.roktImplementation.isSdkInitialised() }
    // Returning early skips everything below, so no callbacks are registered and no view model is
    // created.
    if (!isSdkInitialised) return
    val roktCallback =
        remember {
            // The callback objects are remembered without keys, so they capture the lambdas from
            // the first composition. Lambdas passed in on later recompositions are not used.
            object : Rokt.RoktCallback {
                override fun onLoad() {
                    onLoad.invoke()
                }

                override fun onUnload(reason: Rokt.UnloadReasons) {
                    onUnload.invoke(reason)
                }

                override fun onShouldShowLoadingIndicator() {
                    onShouldShowLoadingIndicator.invoke()
                }

                override fun onShouldHideLoadingIndicator() {
                    onShouldHideLoadingIndicator.invoke()
                }
            }
        }

    val roktEventListener =
        remember {
            object : RoktEventListener {
                override fun onEvent(roktEvent: RoktEvent) {
                    onEvent.invoke(roktEvent)
                }
            }
        }
    // Only the event type reaches the caller; the RoktEventHandler argument is dropped.
    val eventCallback =
        remember {
            object : Rokt.RoktEventCallback {
                override fun onEvent(
                    eventType: Rokt.RoktEventType,
                    roktEventHandler: Rokt.RoktEventHandler,
                ) {
                    onEventHandler.invoke(eventType)
                }
            }
        }

    // Set only by the CloseLayout effect. Once true, the Success branch stops drawing RoktLayout,
    // and nothing in this composable sets it back to false.
    var closeLayout: Boolean by remember { mutableStateOf(false) }

    // String?.plus concatenates, and a null becomes "null". For example, executeId "abc" with
    // pluginId null gives the key "abcnull", and "abc" with "p1" gives "abcp1". A new key rebuilds
    // the component and, when pluginId is null, registers the execute state again.
    val roktSdkComponent =
        remember(executeId.plus(pluginId)) {
            // Without a plugin id the execute state is registered here
            if (pluginId == null) {
                val applicationStateRepository =
                    Rokt.roktImplementation.appComponent.get(
                        ApplicationStateRepository::class.java,
                    )
                // The callback is held only weakly here. The remembered roktCallback keeps it
                // reachable while this composable stays in composition.
                applicationStateRepository.addExecuteStateBag(
                    executeId = executeId,
                    viewName = viewName,
                    attributes = attributes,
                    callback = WeakReference(roktCallback),
                    eventCallback = eventCallback,
                )
                // The listener is stored under whatever uniqueName returns for viewName.
                applicationStateRepository.addEventListener(viewName.uniqueName(), roktEventListener)
            }
            // A null pluginId is passed to the component as an empty string.
            RoktSdkComponent(
                Rokt.roktImplementation.appComponent,
                pluginId.orEmpty(),
                PartnerDataInfo(
                    executeId,
                    viewName,
                    attributes,
                    partnerAppConfigMode = partnerAppConfigMode,
                    partnerCacheConfig = partnerCacheConfig,
                ),
            )
        }

    // The view model is created inside this owner, so its lifetime follows that owner. If no
    // LocalViewModelStoreOwner is present, nothing below is composed.
    WithComposableScopedViewModelStoreOwner(pluginId) {
        LocalViewModelStoreOwner.current?.let {
            val viewModelFactory = roktSdkComponent.get(RoktViewModel.RoktViewModelFactory::class.java)
            // viewModel returns the instance already in the store when there is one, so the
            // factory is used only when the view model is first created.
            val viewModel: RoktViewModel = viewModel(factory = viewModelFactory)
            val customTabLauncher = rememberCustomTabLauncher()

            if (sdkTriggered) {
                // A Unit key runs this once per entry into composition. A null pluginId sends
                // ComposableInitialLoad, and any other value sends XmlInitialLoad.
                LaunchedEffect(Unit) {
                    viewModel.setEvent(
                        when (pluginId) {
                            null -> ComposableInitialLoad
                            else -> XmlInitialLoad
                        },
                    )
                }
            }

            val context = LocalContext.current
            // Collection restarts only if the effect flow object changes, and it is cancelled when
            // the composable leaves composition. The captured context is the one from the
            // composition that launched it. A StartModalActivity whose weakly held activity has
            // already been cleared is ignored.
            LaunchedEffect(viewModel.effect) {
                viewModel.effect
                    .onEach { effect ->
                        when (effect) {
                            is Effect.OpenUrlExternal -> launchUrl(
                                context,
                                effect.openLink.url,
                                onClose = { effect.openLink.onClose(effect.openLink.linkId) },
                                onError = { effect.openLink.onError(effect.openLink.linkId, it) },
                            )
                            is Effect.OpenUrlInternal ->
                                try {
                                    // A missing browser for custom tabs is reported through
                                    // onError.
                                    customTabLauncher.launch(
                                        InternalUrlInput(
                                            effect.openLink.url,
                                            onClose = { effect.openLink.onClose(effect.openLink.linkId) },
                                            onError = {
                                                effect.openLink.onError(effect.openLink.linkId, it)
                                            },
                                        ),
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // This catch handles launch throwing synchronously. It reports
                                    // through the same onError path the launcher uses for
                                    // asynchronous failures.
                                    effect.openLink.onError(effect.openLink.linkId, e)
                                }

                            is Effect.StartModalActivity ->
                                effect.activity.get()?.let { activity ->
                                    RoktModalActivity.startActivity(
                                        activity,
                                        effect.partnerDataInfo,
                                        effect.pluginId,
                                    )
                                }

                            is Effect.CloseLayout -> {
                                // Changing this state triggers a recomposition, in which the
                                // Success branch draws nothing.
                                closeLayout = true
                            }
                        }
                    }.collect()
            }

            // The view state is collected only while the lifecycle is at least STARTED, which is
            // the default minimum state.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()

            // Font families are loaded once per entry into composition, using the context captured
            // at that time.
            val fontFamilies =
                remember {
                    val fontFamilyStore =
                        Rokt.roktImplementation.appComponent.get(FontFamilyStore::class.java)
                    fontFamilyStore.getFontFamilies(context)
                }

            // Only Success draws anything. Every other UiState leaves this area empty.
            when (val it = viewState) {
                is UiState.Success -> {
                    if (!closeLayout) {
                        val experienceResponse = it.data.experienceResponse
                        // The design is rebuilt on each recomposition. Multiple placements default
                        // to true when partnerAppConfigMode or its showMultiplePlacements is null.
                        val design =
                            LinkFactory
                                .newBuilder()
                                .withColorMode(transformColorMode(partnerAppConfigMode?.colorMode))
                                .withOnTransformStyle(
                                    ViewStateHandler(
                                        it.data.viewState,
                                        {
                                            // Here it is the new view state passed by
                                            // ViewStateHandler. It goes back to the view model as
                                            // ViewStateChanged.
                                            viewModel.setEvent(ViewStateChanged(it))
                                        },
                                    ),
                                ).withFontFamilies(fontFamilies)
                                .withMultiplePlacements(
                                    partnerAppConfigMode?.showMultiplePlacements
                                        ?: true,
                                ).build()

                        // UX events go to the view model unchanged. Platform events are unwrapped
                        // to their data before being sent as PlatformEventSelected.
                        RoktLayout(
                            rokt = experienceResponse,
                            location = location.orEmpty(),
                            modifier = modifier,
                            design = design,
                            onUxEvent = { viewModel.setEvent(UxEventSelected(it)) },
                            onPlatformEvent = { platformEventSelected ->
                                viewModel.setEvent(PlatformEventSelected(platformEventSelected.data))
                            },
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
