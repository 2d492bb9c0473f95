/*
 * Module view contract for tab layouts that adds title updates and refresh.
 */
package provider.factory

import app.module.ModuleView
import com.evtetra.productdetail.modules.tab.TabLayout

interface TabView : ModuleView<TabLayout> {
    fun updateTabs(selectedIndex: Int, arguments: List<Any>)
    fun refresh()

}
