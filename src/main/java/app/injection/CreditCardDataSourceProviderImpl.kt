/*
 * Produces a CreditCardModuleList in one of two ways: by building it for a card type, or by
 * restoring it from saved modules. Both paths end in the same step. The list's modules are bound
 * through LayoutProvider, and the result is handed to the shared ValidatorRegistry as its
 * validator map.
 */
package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.CreditCardModuleList
import app.checkout.modules.CreditCardModulesBuilder
import app.checkout.modules.ValidatorRegistry
import app.converter.ModuleItem
import layout.LayoutProvider
import javax.inject.Provider
import payment.CreditCardTypeBO

class CreditCardDataSourceProviderImpl(
        private val dataSourceBuilderProvider: Provider<CreditCardModulesBuilder>,
        private val dataSourceRestorable: ModuleRestorer<CreditCardModuleList>,
        private val validatorFacade: ValidatorRegistry,
        private val binder: LayoutProvider
) : CreditCardDataSourceProvider {

    override fun createDataSource(creditCardType: CreditCardTypeBO): CreditCardModuleList {
        // Each call takes a builder from the Provider and calls clear() before anything is added.
        // It then adds installments for the card type before the payment header.
        return dataSourceBuilderProvider.get()
                .clear()
                .addCreditCardInstallments(creditCardType)
                .addPaymentHeader()
                .build()
                .validateAndBind()
    }

    override fun restoreFromModules(modules: List<ModuleItem>): CreditCardModuleList {
        val builder = dataSourceRestorable.restore(modules)
        return builder.validateAndBind()
    }

    /**
     * Returns the receiver unchanged so it can end a call chain. It must run after build or
     * restore, because it reads the finished modules.
     */
    private fun CreditCardModuleList.validateAndBind(): CreditCardModuleList {
        validatorFacade.setValidatorMap(binder.bind(modules))
        return this
    }
}
