package app.tracking

/**
 * The search a tracking event was sent for: the term and the refinements in force.
 */
data class SearchConditionDTO(
    val searchTerm: String? = null,
    val baseRo: String? = null,
    val ro: String? = null
) {
    companion object {
        @JvmField
        val empty = SearchConditionDTO()
    }
}
