/*
 * Binds a tab layout, routes its clicks to an optional listener, and delegates refresh and title
 * updates to the bound layout. Because layout is lateinit, calling refresh or updateTabs before
 * bindView throws UninitializedPropertyAccessException.
 */
package provider.factory

import app.di6.ResourceIds
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import com.evtetra.productdetail.modules.tab.TabLayout

class TabPresenter : TabView {
    lateinit var layout: TabLayout
    var listener: TabClickListener? = null
    private val stateHolder: ExtensionRegistry = ExtensionRegistryImpl()

    override fun isSelectable(): Boolean {
        return false
    }

    override fun recycle() {

    }

    override fun getExtensions(): ExtensionRegistry = stateHolder

    override fun refresh() {
        layout.initAccessibility()
    }

    override fun updateTabs(selectedIndex: Int, arguments: List<Any>) {
        layout.setFormattedTitle(selectedIndex, arguments)
    }

    override fun bindView(layout: TabLayout, position: Int, layoutIndex: Long) {
        this.layout = layout
        // The listener is read when the click happens, so a listener set or replaced after binding
        // still receives clicks.
        layout.setOnClickListener {
            listener?.onTabClick()
        }
        // TabClickListener does not declare refresh itself, so this calls the member it inherits
        // from ModuleDataHolder.
        listener?.refresh()
    }

    override fun unbindView(view: TabLayout) {

    }

    override fun getLayoutId(): Int = ResourceIds.tabModuleLayout

}
