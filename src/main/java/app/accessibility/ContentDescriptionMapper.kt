/*
 * Turns a ContentDescriptionItem into a CheckableTextItem by copying its fields, adding a spoken
 * description and giving the item the passed unique id before returning it. The description is the
 * headline joined by " - " to one of three things: the body text, a price reading of the subhead,
 * or the raw subhead.
 */
package app.accessibility

import app.content.ContentDescriptionItem
import app.layout.UniqueIdentifiable
import app.module.ViewBinder
import com.evtetra.common.accessibility.ContentDescriptionCreator

class ContentDescriptionMapper(
    private val contentDescriptionCreator: ContentDescriptionCreator
) : ViewBinder<CheckableTextItem, ContentDescriptionItem> {
    override fun bind(data: ContentDescriptionItem, uniqueId: Long) = CheckableTextItem(
        data.headline,
        data.subhead,
        data.bodyText,
        data.image,
        data.link,
        data.style,
        buildDescription(data)
    ).also { item ->
        UniqueIdentifiable.ModuleCallbacks.assignUniqueId(item, uniqueId)
    }

    private fun buildDescription(data: ContentDescriptionItem): String {
        // A null or empty subhead falls back to the body text. A subhead that matches a price is
        // reworded by priceOrRange. Any other subhead is used as it is.
        val contentDescription = when {
            data.subhead.isNullOrEmpty() -> data.bodyText
            contentDescriptionCreator.matchesPrice(data.subhead) ->
                contentDescriptionCreator.priceOrRange(data.subhead)
            else -> data.subhead
        }
        return "${data.headline} - $contentDescription"
    }
}
