package app.filters

/**
 * The program guide answer of the program API (read by Gson): its shows, each with its times,
 * texts, status, upcoming slots, hosts and the products aired in it.
 */
data class ProgramFilter(
    val items: List<Item>? = null
) {
    data class Item(
        val showTitle: String? = null,
        val startDateTime: String? = null,
        val endDateTime: String? = null,
        val text: Text? = null,
        val description: String? = null,
        val sourceCode: String? = null,
        val showCode: String? = null,
        val status: Status? = null,
        val upcomingShows: List<UpcomingShow>? = null,
        val airedItems: List<AiredItem>? = null,
        val showHosts: List<String>? = null
    )

    data class Text(
        val imageUrl: String? = null,
        val videoUrl: String? = null
    )

    data class Status(
        val newShow: Boolean? = null,
        val currentShow: Boolean? = null
    )

    data class UpcomingShow(
        val startTime: String? = null,
        val endTime: String? = null
    )

    data class AiredItem(
        val productNumber: String? = null,
        val availabilityType: String? = null,
        val imageUrl: String? = null
    )
}
