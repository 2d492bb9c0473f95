/*
 * Holds one channel's display, schedule and flag data as an immutable value; callers must supply
 * id, salesDivision, displayText and displayImageURL, and the rest default.
 */
package dto

/**
 * Optional text fields default to an empty string, not null, though null may still be passed.
 */
data class ChannelDto2(
    val id: String,
    val salesDivision: String,
    val displayText: String,
    val displayImageURL: String?,
    val dow: String? = "",
    val dowEndTime: String? = "",
    val dowStartTime: String? = "",
    val displayColor: String? = "",
    val displayOrder: Int = 0,
    val endDateTime: String? = "",
    val hasIOA: Boolean = false,
    val hasIROA: Boolean = false,
    val hasCyneRen: Boolean = false,
    val cyneRenURL: String? = "",
    val cyneRenId: String? = "",
    val remocoID: String? = "",
    val shoppingCategory: String? = "",
    val startDateTime: String? = "",
    val stream: List<StreamItem> = emptyList()
) {
    /**
     * Concatenates every field in declaration order; nulls print as null and stream uses each
     * StreamItem's toString.
     */
    override fun toString(): String {
        return "ChannelDto(id=" + id + ", salesDivision=" + salesDivision + ", displayText=" + displayText +
            ", displayImageURL=" + displayImageURL + ", dow=" + dow + ", dowEndTime=" + dowEndTime +
            ", dowStartTime=" + dowStartTime + ", displayColor=" + displayColor + ", displayOrder=" + displayOrder +
            ", endDateTime=" + endDateTime + ", hasIOA=" + hasIOA + ", hasIROA=" + hasIROA +
            ", hasCyneRen=" + hasCyneRen + ", cyneRenURL=" + cyneRenURL +
            ", cyneRenId=" + cyneRenId + ", remocoID=" + remocoID + ", shoppingCategory=" + shoppingCategory +
            ", startDateTime=" + startDateTime + ", stream=" + stream + ")"
    }
}
