/*
 * Lays out a row model's non-null children side by side, builds each child's modifier from that
 * child's own layout properties, and hands rendering back to the layout factory. Properties at row
 * level set the horizontal arrangement and the vertical bias. An Unset row alignment falls back to
 * the Default bias, sizes the row to its minimum intrinsic height and stretches every child to
 * that height. The row also switches to intrinsic height once any child asks to fill it, through
 * the remembered used flag, and it scrolls horizontally when fillWidth is set.
 */
package app.raltetia

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import app.model.LayoutSize
import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import com.raltetia.roktux.component.ModifierFactory

class RowComponentRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<MarketingUiModel.Row> {

    @Composable
    override fun render(model: MarketingUiModel.Row, modifier: Modifier, visible: Boolean, offerState: OfferState, enabled: Boolean, position: Int, onEventSent: (OfferEvent) -> Unit) {
        // Arrangement and alignment for the row come from the model's own items, at the row's
        // position and visibility.
        val layoutModel = modifierFactory.createLayoutProperties(model.items, position, visible)
        // Set once a child stretches to the row's height; the row then measures at its minimum intrinsic height
        var used by remember { mutableStateOf(false) }
        // IntrinsicSize.Min limits the row to its tallest child's minimum height. This gives
        // children with fillMaxHeight a finite height to stretch to, instead of all the space
        // available.
        Row(
            modifier = modifierFactory.createModifier(model.width, model.height, position, visible, enabled, offerState)
                .then(modifier)
                .then(if (layoutModel.alignment == LayoutSize.Unset.value || used) Modifier.height(IntrinsicSize.Min) else Modifier)
                .then(if (model.fillWidth) Modifier.horizontalScroll(rememberScrollState()) else Modifier),
            horizontalArrangement = layoutModel.arrangement,
            verticalAlignment = BiasAlignment.Vertical(
                if (layoutModel.alignment == LayoutSize.Unset.value) LayoutSize.Default.value else layoutModel.alignment,
            ),
        ) {
            model.children.forEach { child ->
                if (child == null) {
                    return@forEach
                }
                // Each child's weight and self-alignment come from that child's resolved items,
                // not from the row's items.
                val itemLayoutModel = modifierFactory.createLayoutProperties(resolveChildModel(child).items, position, visible)
                var modifiedModifier: Modifier = Modifier
                // RowScope weights are Floats. Weighted children share the width that is left
                // after the unweighted children are measured.
                itemLayoutModel.weight?.let { modifiedModifier = modifiedModifier.then(Modifier.weight(it.toFloat())) }
                itemLayoutModel.selfAlignment?.let {
                    if (it.toFloat() == LayoutSize.Unset.value) {
                        // This state is read by the Row modifier above, so the write takes effect
                        // on the next composition. Nothing here sets it back to false while the
                        // renderer stays in composition.
                        used = true
                        modifiedModifier = modifiedModifier.then(Modifier.fillMaxHeight())
                    } else {
                        // Any other self-alignment value is used as a vertical bias, where -1 is
                        // the top, 0 the centre and 1 the bottom. It overrides the row's
                        // verticalAlignment for this child only.
                        modifiedModifier = modifiedModifier.then(Modifier.align(BiasAlignment.Vertical(it.toFloat())))
                    }
                }
                // When the row's alignment is Unset, every child stretches, whatever its own
                // selfAlignment is.
                if (layoutModel.alignment == LayoutSize.Unset.value) {
                    modifiedModifier = modifiedModifier.then(Modifier.fillMaxHeight())
                }
                // The row's visible flag is passed on as the child's enabled, its enabled flag as
                // selected, and its position as index, so all children share the row's position.
                factory.renderModel(
                    model = child,
                    modifier = modifiedModifier,
                    enabled = visible,
                    offerState = offerState,
                    selected = enabled,
                    index = position,
                    onEventSent = onEventSent,
                )
            }
        }
    }
}
