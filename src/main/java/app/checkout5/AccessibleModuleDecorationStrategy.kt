/*
 * Decides, per RecyclerView child, whether an item decoration applies. It does so only for module
 * layouts whose class is in the configured set, that sit in a RecyclerView backed by a
 * ModuleAdapter, and whose adapter module asks for a divider.
 */
package app.checkout5

import app.modules.ModuleAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.cms.modules.layout.BaseModuleLayout
import com.evtetra.common.interfaces.PerModuleDecorationStrategy

class AccessibleModuleDecorationStrategy(
    private val accessibility: Set<Class<out BaseModuleLayout>>
) : PerModuleDecorationStrategy {

    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        val module = view as? BaseModuleLayout
        val type = module?.javaClass
        // The check uses the exact runtime class, so a subclass of a listed layout is not
        // decorated.
        if (type == null || !accessibility.contains(type)) {
            return false
        }
        val parent = module?.parent as? RecyclerView ?: return false
        val adapt = parent.adapter as? ModuleAdapter ?: return false

        val bsModule = adapt.getModule(parent.getChildAdapterPosition(view))
        return bsModule != null && bsModule.shouldShowDivider()
    }
}
