package options

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import ui.ProductOptions

/**
 * The loading indicator of a screen fragment: resuming the presenter shows the first progress bar
 * of the fragment's layout, pausing hides it. A layout with no progress bar shows nothing.
 */
class FragmentProductOptions(private val fragment: Fragment) : ProductOptions {

    private var progress: View? = null

    override fun onViewCreated(view: View) {
        progress = findProgress(view)
    }

    override fun onResume() {
        // The view may already be gone when a load finishes after the fragment left the screen.
        if (fragment.view != null) {
            progress?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        progress?.visibility = View.GONE
    }

    override fun onDestroyView() {
        progress = null
    }

    private fun findProgress(view: View): View? {
        if (view is ProgressBar) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findProgress(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
