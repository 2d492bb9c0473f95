/*
 * Contract the content presenter drives: it passes on the editor, loaded or restored modules and
 * item clicks, and a reset when loading restarts.
 */
package di.factories2

import app.converter.ModuleItem
import com.evtetra.cms.CmsView
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData

interface ShopByCategoriesMediator {
    fun setEditor(editor: CmsView)

    fun showModules(modules: List<ModuleItem>, editor: CmsView?)

    fun onItemClicked(item: ShopByCategoryItemModuleData)

    fun restoreModules(restoredModules: List<ModuleItem>)

    fun reset()
}
