/*
 * Wraps a TextListener and forwards each callback to it first. Text from onText also goes to the
 * store as the subtitle, and text from onInput goes as the title, which clears the subtitle.
 */
package app.listing.tracking

import com.evtetra.cms.TextListener

class ReactiveCmsDelegate(private val delegate: TextListener, private val reactive: ReactiveTitleStore) :
    TextListener {

    override fun onText(sequence: CharSequence?) {
        delegate.onText(sequence)
        reactive.setSubtitle(sequence)
    }

    override fun onClear() {
        delegate.onClear()
    }

    override fun onInput(text: String?) {
        delegate.onInput(text)
        reactive.setTitle(text)
    }

    override fun onDismiss() {
        delegate.onDismiss()
    }
}
