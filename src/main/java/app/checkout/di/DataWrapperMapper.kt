/*
 * Wraps the saved module list directly in a PromoCodeSelector, with no lookup or builder.
 */
package app.checkout.di

import app.checkout.modules.PromoCodeSelector
import app.converter.ModuleItem

class DataWrapperMapper : ModuleRestorer<PromoCodeSelector> {
    override fun restoreFrom(list: List<ModuleItem>): PromoCodeSelector {
        return PromoCodeSelector(list)
    }
}
