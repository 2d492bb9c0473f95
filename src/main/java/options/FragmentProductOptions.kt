package options

import android.view.View
import app.fragment.BaseScreenFragment
import ui.ProductOptions

/**
 * The default presenter of a screen fragment: while the screen is resumed it names it in the
 * remote crash log, so a crash report tells which screen was shown. The view itself needs nothing.
 */
class FragmentProductOptions(private val fragment: BaseScreenFragment) : ProductOptions {

    override fun onViewCreated(view: View) = Unit

    override fun onResume() {
        fragment.remoteLogger.setCustomKey(SCREEN_KEY, fragment.className)
    }

    override fun onPause() {
        fragment.remoteLogger.setCustomKey(SCREEN_KEY, null)
    }

    override fun onDestroyView() = Unit

    private companion object {
        const val SCREEN_KEY = "SCREEN"
    }
}
