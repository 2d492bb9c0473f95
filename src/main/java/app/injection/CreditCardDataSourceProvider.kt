/*
 * Declares how a CreditCardModuleList is obtained: built for a selected card type, or rebuilt from
 * saved ModuleItem entries.
 */
package app.injection

import app.checkout.modules.CreditCardModuleList
import app.converter.ModuleItem
import payment.CreditCardTypeBO

interface CreditCardDataSourceProvider {
    fun createDataSource(selectedCreditCard: CreditCardTypeBO): CreditCardModuleList
    fun restoreFromModules(modules: List<ModuleItem>): CreditCardModuleList
}
