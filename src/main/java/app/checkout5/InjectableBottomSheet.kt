/*
 * Base bottom sheet that makes subclasses inject their dependencies from the host activity before
 * the fragment attaches. The host activity must implement SubcomponentBuilderProvider, or the cast
 * throws.
 */
package app.checkout5

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetra.common.di.SubcomponentBuilderProvider

abstract class InjectableBottomSheet : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        injectDependencies(requireActivity() as SubcomponentBuilderProvider)
        super.onAttach(context)
    }

    abstract fun injectDependencies(activity: SubcomponentBuilderProvider)
}
