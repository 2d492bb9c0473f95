/*
 * Shows a marketing bottom-sheet model in a Material 3 modal bottom sheet and draws its child
 * through the layout factory. The model's styles set the scrim color and sheet shape, with
 * defaults when none apply. The model's dismissible flag decides whether the sheet may move to
 * hidden. A local flag is set the first time the user touches the child content, and it triggers a
 * single UserInteracted event. If the sheet is dismissed before any touch, that event is sent just
 * before the dismiss, and back presses and dismiss requests both report Dismiss(true).
 */
package app.raltetia

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.raltetia.roktux.component.ModifierFactory
import gesture.detectInteraction
import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState

/**
 * Renders [MarketingUiModel.BottomSheet] as a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<MarketingUiModel.BottomSheet> {

    @Composable
    override fun render(
        model: MarketingUiModel.BottomSheet,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isHighlighted: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        // A null result here falls back to the default scrim color.
        val backdropColor = modifierFactory.n(model.styles, index, isInteractive, false)

        // Hiding the sheet is only allowed when the model is dismissible
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { sheetValue ->
                if (sheetValue != SheetValue.Hidden) {
                    // Any target other than hidden, such as expanded, is always accepted.
                    true
                } else {
                    // When the model is not dismissible, swipe-down and scrim taps cannot hide the
                    // sheet.
                    model.isDismissible
                }
            })

        // Falls back to RectangleShape when the child has no styles, the index is out of range
        // (index 3 with two styles gives null), the entry's value is null or the shape lookup
        // returns null.
        val sheetShape = model.child.styles
            ?.getOrNull(index)
            ?.value
            ?.let { shapeStyle ->
                modifierFactory.o(shapeStyle)
            }
            ?: RectangleShape

        // Set once the user touches the sheet content
        var isSheetVisible by remember { mutableStateOf(false) }

        val scrimColor = backdropColor ?: BottomSheetDefaults.ScrimColor
        // The sheet itself stays transparent, so only the child's own styling is visible.
        val containerColor = Color.Transparent

        val sheetProperties = ModalBottomSheetProperties(false)

        val onDismissRequest = {
            if (!isSheetVisible) {
                // Makes sure an interaction is recorded before the dismiss even when the user
                // never touched the content.
                onEventSent(OfferEvent.UserInteracted)
            }
            onEventSent(OfferEvent.Dismiss(true))
        }

        // An empty lambda leaves the sheet without a drag handle.
        val dragHandle: @Composable () -> Unit = {}

        val windowInsets: @Composable () -> WindowInsets = {
            if (model.applyWindowInsets) {
                // Zero content insets here are paired with navigation bar padding on the content
                // further down.
                WindowInsets(0, 0, 0, 0)
            } else {
                BottomSheetDefaults.windowInsets
            }
        }

        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = bottomSheetState,
            shape = sheetShape,
            containerColor = containerColor,
            scrimColor = scrimColor,
            dragHandle = dragHandle,
            contentWindowInsets = windowInsets,
            properties = sheetProperties,
        ) {
            BackHandler {
                // Back presses inside the sheet are reported as a dismiss, whatever the
                // dismissible flag says.
                onEventSent(OfferEvent.Dismiss(true))
            }

            // Adds navigation bar padding only when the sheet's own content insets are zeroed.
            val sheetContentModifier = remember {
                if (model.applyWindowInsets) {
                    Modifier.navigationBarsPadding()
                } else {
                    Modifier
                }
            }

            // The size change animation lets the sheet grow or shrink smoothly when the child's
            // content changes.
            factory.renderModel(
                model = model.child,
                modifier = Modifier
                    .animateContentSize()
                    .pointerInput(Unit) {
                        // The first detected interaction flips the flag and starts the one-time
                        // event below.
                        detectInteraction {
                            isSheetVisible = true
                        }
                    }
                    .then(sheetContentModifier),
                enabled = isInteractive,
                offerState = offerState,
                selected = isHighlighted,
                index = index,
                onEventSent = onEventSent
            )

            // Report the first interaction once
            if (isSheetVisible) {
                // Keyed on Unit, the effect runs once when the flag becomes true and does not run
                // again while it stays true.
                LaunchedEffect(Unit) {
                    onEventSent(OfferEvent.UserInteracted)
                }
            }
        }
    }
}
