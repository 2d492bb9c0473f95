package app.emoji

import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.LinkAnnotation as TextLink

/**
 * Forwards a click to the listener of its link, if the link has one.
 */
internal class LinkClickSpan(private val link: TextLink) : ClickableSpan() {
    /**
     * The clicked widget is ignored; only the link reaches the listener.
     */
    override fun onClick(widget: View) {
        link.linkInteractionListener?.onClick(link)
    }
}
