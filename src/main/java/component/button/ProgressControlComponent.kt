/*
 * Renders a paging button that asks for the offer window to move one page forward or back. It
 * derives the current page index and the page count from the offer state. It then builds a
 * remembered click handler that sends a page-change event only when another page exists in the
 * model's direction. Drawing is delegated to the shared renderComponent call.
 */
package component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import app.layout2.ProductDetailsMapper
import app.raltetia.ComponentRenderer
import app.raltetia.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import kotlin.math.ceil

class ProgressControlComponent(private val factory: LayoutUiModelFactory, private val modifierFactory: ModifierFactory) : ComponentRenderer<MarketingUiModel.ProgressControl> {
    @Composable
    override fun render(
        model: MarketingUiModel.ProgressControl,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        enabled: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // Page index and page count derived from the offer state's offset, total and page size
        val currentPage = remember(offerState.offset, offerState.pageSize) {
            // Example: offset 6 with page size 3 gives page 2, while offset 7 rounds up to page 3.
            ceil(offerState.offset.toDouble() / offerState.pageSize).toInt()
        }
        val pageCount = remember(offerState.total, offerState.pageSize) {
            // Example: total 10 with page size 3 gives 4 pages, so the last page index is 3.
            ceil(offerState.total.toDouble() / offerState.pageSize).toInt()
        }
        // Keying on the whole offer state rebuilds the handler whenever the offset changes, so a
        // click never sends an event based on a stale offset.
        val onButtonClick = remember(model, currentPage, pageCount, onEventSent, offerState) {
            {
                if (model.direction == ProductDetailsMapper.Forward) {
                    // Forward moves only while the current page index is below the last page index.
                    // Backward moves only while it is above zero.
                    if (currentPage < pageCount - 1) {
                        // Example: offset 3 with page size 3 sends a page change to offset 6.
                        onEventSent(OfferEvent.PageChange(offerState.offset + offerState.pageSize))
                    }
                } else {
                    if (currentPage > 0) {
                        // Example: offset 6 with page size 3 sends offset 3; on page 0 nothing is
                        // sent.
                        onEventSent(OfferEvent.PageChange(offerState.offset - offerState.pageSize))
                    }
                }
            }
        }
        renderComponent(
            model,
            factory,
            modifierFactory,
            modifier,
            offerState,
            enabled,
            position,
            true,
            onEventSent,
            onButtonClick
        )
    }
}
