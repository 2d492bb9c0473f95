/*
 * Sends any MarketingUiModel to a renderer chosen by the model's exact runtime class. Each factory
 * builds its renderers once, and all of them that take a ModifierFactory share one instance. Every
 * renderer except the basic text, DorneZo, image and icon ones also receives the factory itself,
 * which gives them a route back into renderModel.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import component.button.ButtonComponent
import component.button.CloseButtonComponent
import component.button.CreativeResponseComponent
import component.button.ProgressControlComponent
import component.button.StaticLinkComponent
import component.button.ToggleButtonStateTriggerComponent
import com.raltetia.roktux.component.ModifierFactory
import kotlin.reflect.KClass

/**
 * The default argument builds a new ModifierFactory when none is passed. Whichever instance
 * arrives is handed to every renderer that takes one, so they all share its behaviour.
 */
class LayoutUiModelFactory(
    modifierFactory: ModifierFactory = ModifierFactory()
) {
    // Renderer for each model type
    private val renderers: Map<KClass<out MarketingUiModel>, ComponentRenderer<out MarketingUiModel>> =
        mapOf(
            MarketingUiModel.BasicText::class to BasicTextComponentRenderer(modifierFactory),
            MarketingUiModel.DorneZo::class to DorneZoModuleImageComponentBinding(modifierFactory),
            MarketingUiModel.Link::class to LinkFactory(this, modifierFactory),
            MarketingUiModel.BottomSheet::class to BottomSheetComponent(this, modifierFactory),
            MarketingUiModel.Carousel::class to CarouselDistributionComponent(this, modifierFactory),
            MarketingUiModel.Group::class to GroupModuleMapper(this, modifierFactory),
            MarketingUiModel.Contingency::class to Contingency(this),
            MarketingUiModel.Creative::class to CreativeResponseComponent(this, modifierFactory),
            MarketingUiModel.Close::class to CloseButtonComponent(this, modifierFactory),
            MarketingUiModel.StaticLink::class to StaticLinkComponent(this, modifierFactory),
            MarketingUiModel.ToggleButton::class to ToggleButtonStateTriggerComponent(this, modifierFactory),
            MarketingUiModel.Button::class to ButtonComponent(this, modifierFactory),
            MarketingUiModel.ProgressControl::class to ProgressControlComponent(this, modifierFactory),
            MarketingUiModel.ModuleContent::class to ModuleContentModel(this, modifierFactory),
            MarketingUiModel.Selection::class to ProductSelection(this, modifierFactory),
            MarketingUiModel.When::class to WhenComponent(this, modifierFactory),
            MarketingUiModel.Dismiss::class to DismissComponent(this, modifierFactory),
            MarketingUiModel.QuantitySelector::class to QuantitySelectorFactory(this, modifierFactory),
            MarketingUiModel.Image::class to ImageComponentRenderer(modifierFactory),
            MarketingUiModel.Icon::class to IconComponentRenderer(modifierFactory),
            MarketingUiModel.Overlay::class to OverlayComponentRenderer(this, modifierFactory),
            MarketingUiModel.ActionResponse::class to ButtonActionResponseComponent(this, modifierFactory),
            MarketingUiModel.ProductDescription::class to ProductImages(this, modifierFactory)
        )

    /**
     * Renders nothing, with no error and no fallback, when the model's class has no map entry. A
     * new MarketingUiModel subtype therefore needs an entry in renderers before it can appear on
     * screen.
     */
    @Composable
    fun <T : MarketingUiModel> renderModel(
        model: T,
        modifier: Modifier,
        enabled: Boolean,
        offerState: OfferState,
        selected: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The lookup uses model::class, the exact runtime class, so a subclass of a mapped type
        // finds no renderer. The unchecked cast relies on the map pairing each class key with a
        // renderer built for that same class. For example, MarketingUiModel.Image maps to
        // ImageComponentRenderer, so its render receives the Image model.
        val renderer = renderers[model::class] as ComponentRenderer<T>?
        renderer?.render(model, modifier, enabled, offerState, selected, index, onEventSent)
    }
}
