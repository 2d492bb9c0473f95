/*
 * Declares the two render calls a presenter uses to push an item's text and image into its layout.
 */
package app.cart2

import app.module.ModuleView
import com.evtetra.homepage.modules.account.item.AccountItemModuleLayout
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

interface AccountItemModuleView : ModuleView<AccountItemModuleLayout> {
    fun showText(accountItemModuleData: AccountItemModuleData)
    fun showImage(accountItemModuleData: AccountItemModuleData)
}
