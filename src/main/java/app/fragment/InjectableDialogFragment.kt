/*
 * Dialog fragment that injects its dependencies from its activity when attached, after the base
 * onAttach runs.
 */
package app.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.evtetra.common.di.SubcomponentBuilderProvider

abstract class InjectableDialogFragment : DialogFragment(), Injectable {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the activity implements SubcomponentBuilderProvider.
        injectDependencies(requireActivity() as SubcomponentBuilderProvider)
    }
}
