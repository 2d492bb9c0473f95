/*
 * Declares how a PromoCodeSelector is built from an optional voucher list, or restored from saved
 * ModuleItem entries.
 */
package app.injection

import app.checkout.modules.PromoCodeSelector
import app.converter.ModuleItem
import voucher.CartVoucherBO

interface PromoCodeDataSourceProvider {
    fun createDataSource(promoCodes: List<CartVoucherBO>?): PromoCodeSelector
    fun restoreFromModules(moduleItems: List<ModuleItem>): PromoCodeSelector
}
