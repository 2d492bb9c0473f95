/*
 * Builds request parameters from a date and a channel. The date is formatted as yyyyMMdd, a null
 * sales division defaults to "QVC", and the time zone is the local zone code from
 * TimeZoneResolver.
 */
package app.welraren

import app.channel2.ChannelDataEntry
import com.evtetra.common.utils.converters.Converter
import cyneren.cache.TimeZoneResolver
import java.text.SimpleDateFormat
import java.util.Date

class CyneRenRequestFactory : Converter<Pair<Date, ChannelDataEntry>, CyneRenRequestParameter> {
    private val dateFormat = SimpleDateFormat("yyyyMMdd")

    override fun convert(
        input: Pair<Date, ChannelDataEntry>
    ): CyneRenRequestParameter {
        val programDate = dateFormat.format(input.first)
        val salesDivCode = input.second.salesDivision ?: "QVC"
        val timezone = TimeZoneResolver.getLocalZoneCode()
        return CyneRenRequestParameter(
            programDate = programDate,
            salesDivCode = salesDivCode,
            timezone = timezone
        )
    }

    companion object {
        /**
         * Equals the length of the yyyyMMdd output, which is eight characters.
         */
        const val dateLength = 8
    }
}
