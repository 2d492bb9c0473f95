/*
 * Wraps the saved module list directly in a CreditCardModuleList, with no filtering or builder.
 */
package app.checkout.di

import app.checkout.modules.CreditCardModuleList
import app.converter.ModuleItem

class ListDataMapper : ModuleRestorer<CreditCardModuleList> {
    override fun restoreFrom(list: List<ModuleItem>): CreditCardModuleList {
        return CreditCardModuleList(list)
    }
}
