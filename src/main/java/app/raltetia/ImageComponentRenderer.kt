/*
 * Shows a remote image for an image model through Coil's AsyncImage, choosing the URL by the
 * selected flag. The size comes from ModifierFactory.sizedModifier, chained after the caller's
 * modifier. The ImageLoader is read from the DI component in composition. A load error sets
 * remembered state, which drops the image from composition.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.composition.LocalDiComponent
import app.layout2.MarketingUiModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.raltetia.roktux.component.ModifierFactory

class ImageComponentRenderer(
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.Image> {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun render(
        model: MarketingUiModel.Image,
        modifier: Modifier,
        enabled: Boolean,
        offerState: OfferState,
        selected: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The failure flag is keyed on selected, so toggling selection creates a fresh false flag.
        // This gives the other URL a new chance to load after an earlier error.
        val imageFailed = remember(selected) { mutableStateOf(false) }
        // When selected, selectedUrl wins if set. A null selectedUrl falls back to url, so a model
        // without a selected variant shows the same image in both states.
        val data = if (selected) {
            model.selectedUrl ?: model.url
        } else {
            model.url
        }

        // Once loading has failed, the image is no longer shown
        if (!imageFailed.value) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(data).build(),
                contentDescription = model.contentDescription,
                imageLoader = LocalDiComponent.current.get(ImageLoader::class.java),
                modifier = modifier
                    .then(
                        modifierFactory.sizedModifier(
                            widthValue = model.width,
                            heightValue = model.height,
                            index = index,
                            enabled = enabled,
                            selected = selected,
                            offerState = offerState)
                            .semantics {
                                // An image whose description is null, empty or blank is hidden
                                // from accessibility services rather than being announced without
                                // a label.
                                val contentDescription = model.contentDescription
                                if (contentDescription.isNullOrBlank()) {
                                    invisibleToUser()
                                }
                            }
                    ),
                onError = {
                    imageFailed.value = true
                }
            )
        }
    }
}
