package options

import android.view.View
import app.fragment.BaseScreenFragment
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.ProgressDialogFragment
import ui.ProductOptions

/**
 * The default presenter of a screen fragment: its loading indicator. Resumed, it shows the
 * progress dialog over the screen; paused or with the view gone, it dismisses it. Nothing happens
 * while the fragment is detached or its state is saved, when no transaction may run.
 */
class FragmentProductOptions(private val fragment: BaseScreenFragment) : ProductOptions {

    override fun onViewCreated(view: View) = Unit

    override fun onResume() {
        if (canChangeDialogs()) {
            ProgressDialogFragment.show2(
                fragment.childFragmentManager,
                fragment.getString(ResourceIdsPrimary.progress_message),
                "",
            )
        }
    }

    override fun onPause() {
        if (canChangeDialogs()) {
            ProgressDialogFragment.dismissExisting(fragment.childFragmentManager)
        }
    }

    override fun onDestroyView() = onPause()

    private fun canChangeDialogs() = fragment.isAdded && !fragment.childFragmentManager.isStateSaved
}
