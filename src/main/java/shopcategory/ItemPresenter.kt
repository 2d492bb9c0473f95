/*
 * Presenter contract for one item: adds a click callback to ModuleDataHolder.
 */
package shopcategory

import app.module.ModuleDataHolder

interface ItemPresenter : ModuleDataHolder {
    fun onItemClick()
}
