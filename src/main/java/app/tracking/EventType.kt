package app.tracking

/**
 * Log type of a tracking event; value is what the tracker sends as the event's log type.
 */
enum class EventType(val value: String) {
    UNDEFINED(""),
    ITEM_VIEW("item_view"),
    SEARCH("search"),
    PURCHASE("purchase"),
    ADD_ITEM_TO_CART("add_item_to_cart"),
    REMOVE_ITEM_FROM_CART("remove_item_from_cart"),
    ADD_ITEM_TO_FAVORITE("add_item_to_favorite")
}
