package app.livestreams.injection

import android.webkit.JavascriptInterface
import app.checkout5.CalendarEventLauncher
import app.checkout5.CalendarEventModel
import app.checkout5.ShareHelper
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * JavaScript bridge used by the Bambuser web widget.
 */
class WebViewPdpBridge(
    private val locale: Locale,
    private val webViewPdpNavigator: PdpNavigator2,
    private val calendarEventCreator: CalendarEventLauncher,
    private val shareSheetProvider: ShareHelper,
) {
    /**
     * Always returns "USD"; the locale is not consulted here.
     */
    @JavascriptInterface
    fun getCurrentCurrency(): String? {
        // TODO Could use locale currency instead?
        return "USD"
    }

    @JavascriptInterface
    fun getCurrentLocale(): String {
        // Returns only the country code of the injected locale, not its language.
        return locale.country
    }

    @JavascriptInterface
    fun navigateToPDP(bridgeJson: String) {
        parseJson(bridgeJson)?.let { json ->
            json.optString("url", null)?.let {
                webViewPdpNavigator.navigateTo(it)
            }
        }
    }

    /**
     * Adds a calendar event.
     */
    @JavascriptInterface
    fun addBambuserEventToCalendar(bridgeJson: String) {
        parseJson(bridgeJson)?.let { json ->
            val title = json.optString("title")
            val description = json.optString("description")
            // A missing or malformed start yields null, and end then stays null as well.
            val start = parseDate(json.optString("start"))
            val end = start?.let {
                // duration is added as milliseconds; a missing key counts as 0, so end equals
                // start.
                Date(it.time + json.optLong("duration"))
            }
            val link = json.optString("url")

            calendarEventCreator.addEvent(
                CalendarEventModel(
                    title = title,
                    description = description,
                    startDate = start,
                    endDate = end,
                    url = link,
                )
            )
        }
    }

    /**
     * Shares the livestream URL.
     */
    @JavascriptInterface
    fun shareBambuserLivestream(bridgeJson: String) {
        parseJson(bridgeJson)?.let { json ->
            extractShareUrl(json)?.let {
                shareSheetProvider.startShareIntent(it)
            }
        }
    }

    companion object

    /**
     *  Returns the correct share URL. When 'fromTimestamp' is true then the 'urlWithTime'
     *  will be returned, which points to a specific timestamp in the replay.
     */
    private fun extractShareUrl(json: JSONObject): String? {
        // With fromTimestamp missing or false, the plain url is shared; a missing key gives null,
        // so nothing is shared.
        return json.optString(if (json.optBoolean("fromTimestamp")) "urlWithTime" else "url", null)
    }

    private fun parseDate(date: String?): Date? {
        try {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe. A null date throws here and is caught below, returning null.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).parse(date!!) // 'Z' is matched as a literal character, not as a zone offset
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Malformed JSON is logged and turned into null, so each bridge method does nothing for bad
     * input.
     */
    private fun parseJson(rawJson: String): JSONObject? =
        try {
            JSONObject(rawJson)
        } catch (e: JSONException) {
            Logger2.e(e)
            null
        }
}
