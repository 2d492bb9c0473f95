package app.cart.ui

/**
 * What a layout's components report upwards: user actions on an offer (clicks, links, toggles,
 * submits, dismissals), paging and visibility changes, and the layout's own life cycle.
 */
sealed interface OfferEvent {

    data class ViewableItemsChanged(val viewableItems: Int) : OfferEvent

    data class CarouselPageChanged(val page: Int) : OfferEvent

    data class OfferScrolledTo(val index: Int) : OfferEvent

    data class PageChange(val offset: Int) : OfferEvent

    data class SelectIndex(val index: Int) : OfferEvent

    data class OpenDetails(val index: Int) : OfferEvent

    data class Visibility(val index: Int, val value: Boolean) : OfferEvent

    /** An interaction with the offer; from a carousel that shows a single item it is marked so. */
    data class UserInteraction(val fromSingleItemView: Boolean = false) : OfferEvent

    /** A quantity change; enabled is forced on when a single grouped item is in view. */
    data class Quantity(val quantity: Int = 1, val enabled: Boolean = false) : OfferEvent

    data class Clicked(val value: Any?) : OfferEvent

    data class Url(val url: String, val clickId: String?) : OfferEvent

    data class LinkClick(val url: String, val id: String) : OfferEvent

    data class ToggleState(val id: String, val value: Int) : OfferEvent

    data class Submit(
        val firstPositiveEngagementTime: Long?,
        val response: Any?,
        val placeholderId: String,
    ) : OfferEvent

    data class Failure(val error: Throwable, val required: Boolean) : OfferEvent

    /** Closing the offer, by the user or not; the bare name is a dismissal the layout itself asks for. */
    data class Dismiss(val userInitiated: Boolean) : OfferEvent {
        companion object : OfferEvent
    }

    data class Dismissed(val userInitiated: Boolean) : OfferEvent

    data object UserInteracted : OfferEvent

    data object CarouselInitialized : OfferEvent

    data object Initialized : OfferEvent

    data object LayoutInitialised : OfferEvent

    data object LayoutReady : OfferEvent

    data object LayoutRendered : OfferEvent

    data object LayoutInteracted : OfferEvent
}
