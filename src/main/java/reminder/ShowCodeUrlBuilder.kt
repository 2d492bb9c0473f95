/*
 * Turns an alarm string into a show-code service URL for today's date. The alarm is split on
 * colons into a show code and an optional sales division code. These are appended to the base URL
 * along with the formatted date, the local time zone when one is known, and a JSON output flag.
 */
package reminder

import app.alarms.AppConstants
import app.alarms.CalendarUtils
import logging.Logger
import cyneren.cache.TimeZoneResolver
import java.util.Calendar

internal object ShowCodeUrlBuilder {

	@JvmStatic
	fun buildShowCodeUrl(alarm: String): String {
		val calendar = Calendar.getInstance()
		val formattedDate = CalendarUtils.getDateFormat().format(calendar.time)

		Logger.log("Date formatted to: $formattedDate")

		val codeAndTime = alarm.split(":".toRegex())
		// Trailing empty parts are dropped, so "ABC:" gives just ["ABC"] and the sales division
		// falls back to QVC.
		val arrayFromColonSplit = codeAndTime.dropLastWhile { part -> part.isEmpty() }.toTypedArray()

		val showCode = arrayFromColonSplit[0]
		// salesDivCode may be missing from alarm
		val salesDivCode = if (arrayFromColonSplit.size > 1) arrayFromColonSplit[1] else "QVC"

		Logger.log("Fetching data from showcode service : $showCode")

		val urlBuilder = StringBuilder(AppConstants.cyneRenUrl)
		urlBuilder.append("showCode?")
		urlBuilder.append("&showCode=$showCode")
		urlBuilder.append("&salesDivCode=$salesDivCode")
		urlBuilder.append("&programDate=$formattedDate")

		TimeZoneResolver.getLocalZoneCode()?.let { localZoneCode ->
			urlBuilder.append("&timeZone=")
			urlBuilder.append(localZoneCode)
		}
		urlBuilder.append("&output=json")

		return urlBuilder.toString()
	}
}
