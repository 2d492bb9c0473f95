package app.cart.ui

/**
 * Where the user is in a layout's offers: the offer shown, the page of offers in view, the layout's
 * breakpoints, and the states that the layout's components keep (custom and toggle states, creative
 * copy, text bindings). Components read it to decide what to show and copy it to hand a narrower
 * view (one page, one grouped item) to their children.
 */
data class OfferState(
    val id: Int = 0,
    val currentIndex: Int = 0,
    val lastOfferIndex: Int = 0,
    val offerCount: Int = 1,
    val startOffer: Int = 0,
    val targetOfferIndex: Int = 0,
    val impressedItems: Int = 1,
    val offset: Int = 0,
    val pageSize: Int = 1,
    val total: Int = 0,
    val breakpoint: Int = 0,
    /** Breakpoint name to minimum width. */
    val breakpoints: Map<String, Int> = emptyMap(),
    val customState: Map<String, Int> = emptyMap(),
    val creativeCopy: Map<String, String> = emptyMap(),
    /** Toggle states by component id: 1 on, 0 off. */
    val selections: Map<String, Int> = emptyMap(),
    val textBindings: Map<String, String> = emptyMap(),
    val locale: String? = null,
    /** When the user first engaged positively with the offer, in epoch milliseconds, if yet. */
    val offer: Long? = null,
    /** Dependencies for each offer's components, keyed by offer id. */
    val diMap: Map<String, Map<String, String>> = emptyMap(),
    /** Offer index of a grouped item, and how many grouped items are in view. */
    val position: Int = 0,
    val count: Int = 1,
) {
    val currentOfferIndex: Int get() = currentIndex
    val offerIndex: Int get() = currentIndex
    val currentOffer: Int get() = currentIndex
    val viewableItems: Int get() = impressedItems
    val customStates: Map<String, Int> get() = customState
    val stringStates: Map<String, String> get() = creativeCopy
}
