/*
 * Turns a ProgramFilter into a list of ProgramData. Each item's fields are copied, and its date
 * strings are parsed with the injected DateFormat. Nested upcoming shows and aired items are
 * mapped into their entity types. Each upcoming show gets a "start - end" hour label built by
 * hourOf. Unparseable dates are logged and become null instead of aborting the conversion.
 */
package app.welraren

import app.filters.ProgramFilter
import com.evtetra.CyneRen.entity.EventData
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.CyneRen.entity.CyneRenAiredItem
import com.evtetra.CyneRen.entity.UpcomingShowsData
import com.evtetra.common.utils.converters.Converter
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import logging.Logger2

class CyneRenConverter(private val dateFormat: DateFormat) :
    Converter<ProgramFilter, List<ProgramData>> {
    /**
     * Uses the 24-hour Calendar.HOUR_OF_DAY field, so 13:00 yields "13", noon yields "12" and
     * midnight yields "0". A null or unparseable date falls back to the current time.
     */
    private fun hourOf(date: String?): String {
        return Calendar.getInstance().apply {
            time = parseDate(date) ?: Date()
        }.get(Calendar.HOUR_OF_DAY).toString()
    }

    /**
     * A null input returns null without logging; a ParseException is logged and also yields null.
     */
    private fun parseDate(data: String?): Date? {
        return try {
            data?.let {
                dateFormat.parse(data)
            }
        } catch (e: ParseException) {
            Logger2.instance.error(e, "Failed to parse data $data")
            null
        }
    }

    /**
     * A null items list yields an empty result. The map's own return value is discarded, and items
     * are appended to result in input order.
     */
    override fun convert(cyneRenDto: ProgramFilter): List<ProgramData> {
        val result = mutableListOf<ProgramData>()
        cyneRenDto.items?.map { itemDto ->
            val item = ProgramData()
            item.showTitle = itemDto.showTitle
            item.startDateTime = parseDate(itemDto.startDateTime)
            item.setEndDateTime(parseDate(itemDto.endDateTime))
            // The image and video URLs are assigned only when present, so otherwise ProgramData
            // keeps its own defaults.
            itemDto.text?.imageUrl?.let {
                item.imageUrl = it
            }
            itemDto.text?.videoUrl?.let {
                item.videoUrl = it
            }
            item.description = itemDto.description
            item.sourceCode = itemDto.sourceCode
            item.showCode = itemDto.showCode
            item.setNewShow(itemDto.status?.newShow ?: false)
            itemDto.upcomingShows?.let { shows ->
                item.upcomingShows = shows.map {
                    val show = UpcomingShowsData()
                    show.startDateTime = parseDate(it.startTime)
                    show.endDateTime = parseDate(it.endTime)
                    // Hours are unpadded: a show from 09:00 to 10:00 is labelled "9 - 10".
                    show.setTime(hourOf(it.startTime) + " - " + hourOf(it.endTime))
                    return@map show
                }
            }
            // A null airedItems leaves cyneRenAiredItems null rather than empty.
            item.cyneRenAiredItems = itemDto.airedItems?.map {
                CyneRenAiredItem(it.productNumber, productAvailabilityType = it.availabilityType, productImageUrl = it.imageUrl)
            }
            item.showHosts = itemDto.showHosts
            // A missing status or currentShow becomes "", otherwise the toString form is stored.
            item.currentShow = itemDto.status?.currentShow?.toString() ?: ""
            item.eventData = EventData()
            result.add(item)
        }
        return result
    }
}
