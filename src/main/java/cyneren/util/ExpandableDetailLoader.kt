package cyneren.util

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import app.alarms.AppUtils
import app.checkout5.isEnabled

/**
 * Fills the header of the live show (its name and air time) on the handler's thread and shows the
 * container that holds them. Each loader writes once, so a new show needs a new loader.
 */
class ExpandableDetailLoader(
    private val context: Context?,
    private val handler: Handler,
    private val nameView: TextView,
    private val timeView: TextView,
    private val container: View
) {

    fun load(name: String?, time: String?) {
        handler.post {
            nameView.text = name.orEmpty()
            timeView.text = showTime(time).orEmpty()
            container.visibility = View.VISIBLE
        }
    }

    /** The show's start as the aired shows' headers give theirs (ProductHeaderViewHolder): "21時" or "21時30分". */
    private fun showTime(time: String?): String? {
        var text = time?.let { AppUtils.reformatDate(it, "yyyy-MM-dd'T'HH:mm:ssZ", "H\u6642mm\u5206") }
        if (isEnabled() && text != null && text.contains("00")) {
            text = text.substring(0, text.indexOf("00"))
        }
        return text
    }
}
