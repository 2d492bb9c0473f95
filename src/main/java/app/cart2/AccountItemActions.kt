/*
 * Declares the click callback that an account item's presenter must supply.
 */
package app.cart2

import app.module.ModuleDataHolder

interface AccountItemActions : ModuleDataHolder {
    fun onClick()
}
