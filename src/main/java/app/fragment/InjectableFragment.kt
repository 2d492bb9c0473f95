/*
 * Injects dependencies from the activity before the base onAttach runs, so injected fields are set
 * before BaseDialogFragment's attach logic.
 */
package app.fragment

import android.content.Context
import com.evtetra.common.di.SubcomponentBuilderProvider

abstract class InjectableFragment : BaseDialogFragment() {

    override fun onAttach(context: Context) {
        // The activity must implement SubcomponentBuilderProvider or this cast throws.
        injectDependencies(requireActivity() as SubcomponentBuilderProvider)
        super.onAttach(context)
    }

    abstract fun injectDependencies(subcomponentProvider: SubcomponentBuilderProvider)
}
