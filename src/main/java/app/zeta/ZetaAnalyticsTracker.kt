/*
 * Turns a ZetaAnalyticsEvent into a flat string map and sends it through ZetaAnalyticsService. The
 * nested user, items and search condition are embedded as Gson JSON strings.
 */
package app.zeta

import app.analytics.events.ZetaAnalyticsEvent as AnalyticsEvent2
import com.google.gson.Gson
import com.evtetra.analytics.vendors.zeta.ZetaAnalyticsService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ZetaAnalyticsTracker(private val zetaAnalyticsService: ZetaAnalyticsService, private val gson: Gson) {

    fun track(data: AnalyticsEvent2) {
        val userJsn = data.user?.let { gson.toJson(it) }
        val itemsJsn = data.items?.let { gson.toJson(it) }
        val searchCondJsn = data.searchCondition?.let { gson.toJson(it) }

        // Formats the current time in UTC, which matches the literal Z suffix in the pattern.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        val specifiedData: Map<String, String?> = mapOf(
            "user_id" to data.id,
            "session_key" to data.name,

            "storage_user_id" to "",
            "storage_session_id" to "",
            "path" to "",
            "referrer" to "",
            "request_id" to "",

            "at" to dateFormat,

            "user_info" to userJsn,
            "tracking_id" to "",
            "log_type" to data.eventType?.value,
            "items" to itemsJsn,
            "search_cond" to searchCondJsn,
        )
        // Only null values are dropped, such as user_info when data.user is null, so empty strings
        // are still sent. The !! runs after that filter, and the result of execute is ignored.
        zetaAnalyticsService.sendAnalyticsData(specifiedData.filterValues { it != null }.mapValues { it.value!! }).execute()
    }
}
