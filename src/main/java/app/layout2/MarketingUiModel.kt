package app.layout2

/**
 * The UI model of one node of a marketing layout schema; the renderers pick their component by
 * subtype. Only the subtypes and fields that compiled callers use are written so far.
 */
sealed class MarketingUiModel {

    /** A node that holds child nodes; the first child leads down to the node's first leaf. */
    sealed class Container : MarketingUiModel() {
        abstract val children: List<MarketingUiModel?>
    }

    /** Rich text; every link in it reports the same [clickId] when tapped. */
    data class RichText(val clickId: String?) : MarketingUiModel()
}
