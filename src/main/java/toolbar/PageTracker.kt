package toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * Sets the host activity's action bar for the screen shown: its title, its subtitle and whether
 * the back (up) button shows.
 */
object PageTracker {

    fun setBackButtonVisible(activity: FragmentActivity, visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    /** Without an action bar, the title goes to the activity's own title. */
    fun setTitle(activity: FragmentActivity, title: CharSequence?) {
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        } else {
            activity.title = title
        }
    }

    fun setSubtitle(activity: FragmentActivity, subtitle: CharSequence?) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }
}
