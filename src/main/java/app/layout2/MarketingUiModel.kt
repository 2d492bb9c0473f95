package app.layout2

import kotlinx.collections.immutable.ImmutableList

/**
 * The UI model of one node of a marketing layout schema; the renderers pick their component by
 * subtype. Only the subtypes and fields that callers use are written so far.
 */
sealed class MarketingUiModel {

    /** A node that holds child nodes; the first child leads down to the node's first leaf. */
    sealed class Container : MarketingUiModel() {
        abstract val children: List<MarketingUiModel?>

        /** The rules that must all hold for the children to be shown. */
        abstract val predicates: ImmutableList<Rule>
    }

    /** Rich text; every link in it reports the same [clickId] when tapped. */
    data class RichText(val clickId: String?) : MarketingUiModel()

    /** A marketing layout variant; its UI model is loaded by the variant's own view model. */
    class Variant : MarketingUiModel()

    /** One offer of a grouped distribution's page, rendered with the offer state it is given. */
    class Item : MarketingUiModel()

    /** A link button; a tap reports its [url] with the link's [id]. */
    data class StaticLink(val url: String, val id: String) : MarketingUiModel()

    /** A button that flips the offer's selection state kept under [id] between 0 and 1. */
    data class ToggleButtonStateTrigger(val id: String) : MarketingUiModel()

    /** A button that pages the offers in its [direction]. */
    data class ProgressControl(val direction: ProductDetailsMapper) : MarketingUiModel()
}
