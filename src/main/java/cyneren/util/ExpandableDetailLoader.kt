package cyneren.util

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import app.product.ui.ProductHeaderViewHolder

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
            // the show's start as the aired shows' headers give theirs
            timeView.text = time?.let { ProductHeaderViewHolder.showTime(it) }.orEmpty()
            container.visibility = View.VISIBLE
        }
    }
}
