/*
 * Draws a full-screen overlay: a backdrop Box with optional system bar padding and a background
 * colour, hosting a focusable Popup whose content Box positions the child model and hands it to
 * the factory for rendering. A remembered dismissed flag is shared by the back-press and tap
 * paths, so the caller's onEventSent gets at most one Dismissed event. Overlay styles set the
 * popup content alignment, and child styles set the child's vertical position.
 */
package app.raltetia

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import app.ui.PointerInputSupport
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders a MarketingUiModel.Overlay, taking layout values from modifierFactory and drawing the
 * child through factory.
 */
class OverlayComponentRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.Overlay> {

    @Composable
    override fun render(
        model: MarketingUiModel.Overlay,
        modifier: Modifier,
        isSelected: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // Remembered so it survives recomposition; it is only ever set to true, so at most one
        // Dismissed event is sent while this overlay stays in composition.
        var dismissed by remember { mutableStateOf(false) }
        val styleProperties =
            modifierFactory.createLayoutProperties(model.styles, index, isSelected)
        // Remembered with no keys, so the padding choice is made on first composition only;
        // edge-to-edge overlays draw under the system bars.
        val conditionalModifier = remember {
            if (!model.isEdgeToEdge) {
                Modifier.systemBarsPadding()
            } else Modifier
        }
        val overlayColor = modifierFactory.n(model.backgroundStyles, index, isSelected, isEnabled)
        // The backdrop fills the screen and is transparent when no overlay colour comes back.
        Box(
            modifier = Modifier.fillMaxSize()
                .then(conditionalModifier)
                .then(Modifier.background(overlayColor ?: Color.Transparent))
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            // The popup takes focus and dismisses on back press, which runs onDismissRequest;
            // clicks outside it never dismiss.
            Popup(
                alignment = Alignment.Center,
                // The dismissal is reported only once.
                onDismissRequest = {
                    if (!dismissed) {
                        dismissed = true
                        onEventSent(OfferEvent.Dismissed(true))
                    }
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                )
            ) {
                // Fills the popup so a tap anywhere in it reaches the detector; when dismissOnTap
                // is false, taps do nothing here.
                Box(
                    modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                        detectTapGestures(
                            onTap = {
                                if (model.dismissOnTap && !dismissed) {
                                    // Like onDismissRequest, this path checks the flag, so
                                    // repeated taps send only one dismissal event.
                                    dismissed = true
                                    onEventSent(OfferEvent.Dismissed(true))
                                }
                            }
                        )
                    }.animateContentSize().then(modifier),
                    contentAlignment = BiasAlignment(
                        styleProperties.horizontalAlignmentBias,
                        styleProperties.verticalAlignmentBias
                    )
                ) {
                    // The child's own vertical bias places it vertically while keeping it centred
                    // horizontally: -1 puts it at the top and 1 at the bottom. A null bias leaves
                    // the Box's contentAlignment in charge.
                    val verticalBias =
                        modifierFactory.createLayoutProperties(model.child.styles, index, isSelected).selfVerticalBias?.toFloat()
                    var alignmentModifier: Modifier = Modifier
                    if (verticalBias != null) {
                        alignmentModifier = Modifier.then(Modifier.align(BiasAlignment(0.0f, verticalBias)))
                    }
                    // The child gets the overlay's selection, offer state, enabled flag, index and
                    // callback, so its events go straight to the caller.
                    factory.renderModel(
                        model.child,
                        Modifier.pointerInput(Unit) {
                            PointerInputSupport.handlePointerEvents(this, PointerEventPass.Main, true) {}
                        }.then(alignmentModifier),
                        isSelected,
                        offerState,
                        isEnabled,
                        index,
                        onEventSent
                    )
                }
            }
        }
    }
}
