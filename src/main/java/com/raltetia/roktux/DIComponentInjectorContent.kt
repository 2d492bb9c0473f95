/*
 * Renders a layout from a dependency-injection component. The outer function exposes the component
 * through LocalLayoutComponent and obtains a LayoutViewModel from the component's factory. The
 * private function collects view state and one-off effects from that view model and routes the
 * effects through EffectCollector. EffectCollector shares the pending url action, close callback
 * and visibility state with the resume observer and the rendering modifiers. Layout is drawn only
 * on Success while isVisible holds, and initialised, rendered, ready and interacted events go back
 * to the view model through setEvent.
 */
package com.raltetia.roktux

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.ui.UiState as ViewState
import composition.LocalFontFamilies
import app.di4.LocalLayoutComponent
import injection.DIComponentViewModel
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.cart.ui.LayoutAction
import layout.LayoutViewModel
import app.cart.ui.OfferEvent
import renderer.LayoutRenderer
import ui.InternalUrlContract
import ui.animateVisibility
import ui.findActivity
import ui.onLayoutInteraction
import ui.rememberBreakpoint
import ui.rememberScreenHeight
import ui.resolveDarkMode

/**
 * Provides the component before creating the view model, because RoktLayoutWithViewModel reads
 * LocalLayoutComponent to fetch its LayoutRenderer.
 */
@SuppressLint("ComposeViewModelInjection")
@Composable
internal fun DIComponentInjectorContent(
    componentViewModel: DIComponentViewModel,
    fontFamilies: ImmutableMap<String, FontFamily>,
    modifier: Modifier = Modifier,
    colorMode: ColorMode? = null,
    onStateChange: (Int, Map<String, Int>) -> Unit
) {
    CompositionLocalProvider(LocalLayoutComponent provides componentViewModel.component) {
        WithComposableScopedViewModelStoreOwner(componentViewModel.component) {
            // viewModel() returns the instance already held by the current store owner, and only
            // builds a new one with this factory when none exists.
            val layoutViewModel: LayoutViewModel = viewModel(
                factory = componentViewModel.component.get(LayoutViewModel.Factory::class.java)
            )
            RoktLayoutWithViewModel(
                layoutViewModel,
                fontFamilies,
                modifier,
                colorMode,
                onStateChange
            )
        }
    }
}

/**
 * Draws the layout for a LayoutViewModel and wires its effects to custom tabs, the activity result
 * launcher and the visibility animation.
 */
@Composable
private fun RoktLayoutWithViewModel(
    viewModel: LayoutViewModel,
    fontFamilies: ImmutableMap<String, FontFamily>,
    modifier: Modifier = Modifier,
    colorMode: ColorMode? = null,
    onStateChange: (Int, Map<String, Int>) -> Unit
) {
    val component = LocalLayoutComponent.current
    val context = LocalContext.current
    // Looked up once and kept while this composable stays in the composition.
    val layoutRenderer = remember { component.get(LayoutRenderer::class.java) }
    // Collects only while the lifecycle is at least STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Saved across recreation and starts as Show. EffectCollector switches it to Hide on a
    // CloseAction, and animateVisibility reads it.
    val layoutVisibility = rememberSaveable(init = ShowStateInitializer)
    // Cleared by ResetFlagAndInvokeAction when animateVisibility calls back. Because it is saved,
    // a hidden layout stays hidden after recreation.
    val isVisible = rememberSaveable(init = TrueStateInitializer)
    // Holds the onClose of the latest CloseAction. It starts as a no-op, so calling it before any
    // close does nothing.
    val onCloseAction = remember { mutableStateOf<() -> Unit>(EmptyActionLambda) }
    // The contract's result is a lambda, which ResultInvokerLambda runs as soon as the result
    // arrives. The contract is remembered so each recomposition passes the same instance.
    val launcher = rememberLauncherForActivityResult(remember { InternalUrlContract() }, ResultInvokerLambda)
    // Set when a custom tab opens. It is cleared by EffectErrorHandler on failure or by the resume
    // observer once completed.
    val pendingUrlAction = remember { mutableStateOf<LayoutAction.UrlDialogAction?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Completes a pending url action once the app is resumed.
    DisposableEffect(lifecycleOwner) {
        // Adding an observer to a lifecycle that is already resumed dispatches onResume at once,
        // so an action still pending at that moment completes immediately.
        val observer = LifecycleResumeObserver(pendingUrlAction)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Its dispose removes the observer when the owner changes or this composable leaves, so no
        // observer stays on an old lifecycle.
        LifecycleDisposableHandle(lifecycleOwner, observer)
    }

    // Keyed on the flow instance, so a new flow object restarts collection. Effects are handled
    // one at a time in emission order.
    LaunchedEffect(viewModel.effect) {
        val effectCollector = EffectCollector(context, launcher, pendingUrlAction, onCloseAction, layoutVisibility)
        // Suspends until the flow completes or the effect is cancelled on leaving the composition.
        viewModel.effect.onEach { effectCollector(it) }.collect()
    }

    // Loading and Error render nothing.
    when (val state = viewState.value) {
        ViewState.Loading -> {}
        is ViewState.Error -> {}
        is ViewState.Success -> if (isVisible.value) {
            // Runs once each time this visible Success branch enters the composition;
            // recompositions with new data do not repeat it.
            LaunchedEffect(Unit) {
                viewModel.setEvent(OfferEvent.LayoutRendered)
            }
            // Runs on every recomposition of this branch. In RoktLayout this is
            // SaveScrollStateLambda, which stores the index and custom states in saveable state.
            onStateChange(state.data.offerState.currentOfferIndex, state.data.offerState.customStates)
            // Not saved, so these start false whenever this branch is composed again.
            val isPositioned = remember { mutableStateOf(false) }
            val isInteracted = remember { mutableStateOf(false) }
            // The caller's map is added after the bundled icon entry, so a caller font keyed
            // "rokt-icons" replaces the bundled one.
            CompositionLocalProvider(
                LocalFontFamilies provides
                    (persistentMapOf("rokt-icons" to Font(R.font.rokt_icons).toFontFamily()) + fontFamilies)
                        .toImmutableMap()
            ) {
                // The caller's modifier is appended after interaction detection, positioning and
                // the visibility animation.
                layoutRenderer.Render(
                    state.data.layoutModel,
                    Modifier
                        .onLayoutInteraction(state.data.layoutModel, SetFlagTrueAction(isInteracted))
                        .onGloballyPositioned(LayoutPositionedFlagLambda(isPositioned))
                        .animateVisibility(
                            state.data.layoutModel,
                            layoutVisibility.value,
                            rememberScreenHeight(findActivity(LocalContext.current)),
                            ResetFlagAndInvokeAction(isVisible, onCloseAction)
                        )
                        .then(modifier),
                    false,
                    state.data.offerState,
                    resolveDarkMode(colorMode),
                    rememberBreakpoint(findActivity(LocalContext.current), state.data.offerState.breakpoints),
                    SendEventLambda(viewModel)
                )
            }
            // After the first positioning the flag is true and this effect sends LayoutReady once.
            // Later positionings write the same value and trigger nothing new.
            if (isPositioned.value) {
                LaunchedEffect(Unit) {
                    viewModel.setEvent(OfferEvent.LayoutReady)
                }
            }
            // Sends LayoutInteracted once, after the first interaction sets the flag.
            if (isInteracted.value) {
                LaunchedEffect(Unit) {
                    viewModel.setEvent(OfferEvent.LayoutInteracted)
                }
            }
        }
    }

    // Sent on first composition whatever the view state, including Loading and Error.
    LaunchedEffect(Unit) {
        viewModel.setEvent(OfferEvent.LayoutInitialised)
    }
}
