package app.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtetra.common.di.SubcomponentBuilderProvider

/**
 * A fragment that builds its own subcomponent from the activity's builder provider and injects
 * itself with it when it is attached, unless it reports that it is attached already.
 */
abstract class BaseInjectFragment<C> : Fragment() {

    abstract fun isAttachedFlag(): Boolean

    abstract fun buildComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): C

    abstract fun injectComponent(component: C)

    override fun onAttach(context: Context) {
        // The activity must implement SubcomponentBuilderProvider, or the cast throws.
        if (!isAttachedFlag()) {
            injectComponent(buildComponent(requireActivity() as SubcomponentBuilderProvider))
        }
        super.onAttach(context)
    }
}
