/*
 * Contract for a tab-click callback that is also a module data holder.
 */
package provider.factory

import app.module.ModuleDataHolder

interface TabClickListener : ModuleDataHolder {
    fun onTabClick()
}
