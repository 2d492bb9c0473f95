package viewutils

import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.ViewCompat

/**
 * Accessibility helpers for views: the node info that talkback reads is adjusted after the view
 * has filled it in.
 */
object ViewUtils2 {

    /** Lets [configure] change the node info the view reports, after the view's own values are set. */
    @JvmStatic
    fun setAccessibilityInfo(view: View, configure: (AccessibilityNodeInfo) -> Unit) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                configure(info)
            }
        }
    }

    @JvmStatic
    fun doOnAccessibilityNodeInfo(view: View, configure: (AccessibilityNodeInfo) -> Unit) =
        setAccessibilityInfo(view, configure)

    @JvmStatic
    fun setAccessibilityInfoHandler(view: View, configure: (AccessibilityNodeInfo) -> Unit) =
        setAccessibilityInfo(view, configure)

    /** A clickable label or link reads as a button. */
    @JvmStatic
    fun makeAccessible(view: View) {
        setAccessibilityInfo(view) { info ->
            info.className = Button::class.java.name
        }
    }

    /** An editable field's edit control reads as a button. */
    @JvmStatic
    fun configureAccessibility(view: View) = makeAccessible(view)

    /**
     * Makes a span that runs [onClick] when the text of [textView] is clicked in its range, and
     * hands it to [applySpan] to be set on the text. The caller sets the text and a link movement
     * method.
     */
    @JvmStatic
    fun createClickableSpan(textView: TextView, applySpan: (ClickableSpan) -> Unit, onClick: () -> Unit) {
        applySpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget === textView) onClick()
            }
        })
    }

    /** Lays the view out and draws it again, after a child's content changed. */
    @JvmStatic
    fun refresh(view: View) {
        view.requestLayout()
        view.invalidate()
    }

    /** Reports the view as an expandable control, expanded or collapsed. */
    @JvmStatic
    fun setExpanded(view: View, expanded: Boolean) {
        setAccessibilityInfo(view) { info ->
            info.className = Button::class.java.name
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            info.addAction(
                if (expanded) AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE
                else AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND
            )
        }
    }

    /** The screen's title view is announced as a heading. */
    @JvmStatic
    fun applyTitleAccessibility(view: View) {
        ViewCompat.setAccessibilityHeading(view, true)
    }

    /**
     * A toggle reads as a button whose content description tells its state; the checked state is
     * not announced a second time.
     */
    @JvmStatic
    fun setupAccessibility(toggle: CompoundButton) {
        setAccessibilityInfo(toggle) { info ->
            info.className = Button::class.java.name
            info.isCheckable = false
        }
    }

    /**
     * A list cell or module view is read as one unit by screen readers, its texts together,
     * rather than child by child.
     */
    @JvmStatic
    fun prepareView(view: View) {
        ViewCompat.setScreenReaderFocusable(view, true)
    }

    @JvmStatic
    fun prepare(view: View) = prepareView(view)
}
