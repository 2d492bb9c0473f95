package app.tracking

import android.os.Bundle
import com.adobe.marketing.mobile.MobileCore
import com.evtetra.CyneRen.entity.ProgramData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Sends the program guide's clicks and the dialogs shown on an activity as analytics actions.
 */
class EventTracker {

    /** One click: [category] is the screen, [action] what was clicked. */
    fun trackEvent(category: String, action: String) {
        MobileCore.trackAction(action, mapOf("category" to category))
    }

    /** The channel the guide shows for the given day. */
    fun trackChannel(channel: String, date: Calendar?) {
        val day = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time) } ?: ""
        MobileCore.trackAction("program guide channel", mapOf("channel" to channel, "date" to day))
    }

    /** A program chosen in the guide. */
    fun trackProgram(programData: ProgramData) {
        MobileCore.trackAction(
            "program guide program",
            mapOf(
                "showCode" to (programData.showCode ?: ""),
                "showTitle" to (programData.showTitle ?: ""),
                "sourceCode" to (programData.sourceCode ?: "")
            )
        )
    }

    /** A dialog bundle handed to the screen's dialog host, as it is shown. */
    fun track(dialog: Bundle) {
        MobileCore.trackAction("dialog shown", mapOf("dialog" to dialog.getInt("DIALOG_DESCRIPTOR", -1).toString()))
    }
}
