/*
 * Converts a list of channel entries into a ChannelCollection DTO, keeping their order. Each entry
 * becomes a ChannelDto2, and each of its stream entries becomes a StreamItem. Null strings become
 * empty, except the image URL, shopping category and precaptioned URL, which stay nullable.
 */
@file:JvmName("ChannelMapper")

package app.channel2

import app.channel.ChannelStreamEntry
import dto.ChannelCollection
import dto.ChannelDto2
import dto.StreamItem

private fun toChannelItems(channels: List<ChannelDataEntry>): List<ChannelDto2> {
    // A null hasIROA maps to false, and a null stream list maps to an empty list.
    val channelItems = channels.map { channelStreamLocationItem ->
        ChannelDto2(
            id = channelStreamLocationItem.id.orEmpty(),
            salesDivision = channelStreamLocationItem.salesDivision.orEmpty(),
            displayText = channelStreamLocationItem.displayText.orEmpty(),
            displayImageURL = channelStreamLocationItem.displayImageUrl,
            hasIROA = channelStreamLocationItem.hasIROA == true,
            shoppingCategory = channelStreamLocationItem.shoppingCategory,
            stream = channelStreamLocationItem.streamTypes?.let { toStreamItems(it) }.orEmpty()
        )
    }

    return channelItems
}

/**
 * This is the public entry point. With the file's JvmName, Java calls it as
 * ChannelMapper.toChannelCollection(list).
 */
fun List<ChannelDataEntry>.toChannelCollection() =
    ChannelCollection(channels = toChannelItems(this))

private fun toStreamItems(streamTypes: List<ChannelStreamEntry>): List<StreamItem> {
    // A stream with no type gets an empty format label.
    val streamItems = streamTypes.map { streamType ->
        StreamItem(
            format = streamType.streamType?.label.orEmpty(),
            url = streamType.url.orEmpty(),
            precaptionedUrl = streamType.precaptionedUrl,
        )
    }

    return streamItems
}
