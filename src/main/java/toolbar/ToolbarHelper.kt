package toolbar

import androidx.fragment.app.FragmentActivity

/**
 * The action bar title and subtitle of a screen, under the name the CMS screens call; the work is
 * PageTracker's.
 */
object ToolbarHelper {

    @JvmStatic
    fun setTitle(activity: FragmentActivity, title: CharSequence?) = PageTracker.setTitle(activity, title)

    @JvmStatic
    fun setSubtitle(activity: FragmentActivity, subtitle: CharSequence?) = PageTracker.setSubtitle(activity, subtitle)
}
