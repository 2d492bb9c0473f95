package dto

/**
 * The channels of the app settings, in their source order.
 */
data class ChannelCollection(
    val channels: List<ChannelDto2> = emptyList()
)
