package app.bririvia

import app.checkout.modules.DirectDebitModulesBuilder
import app.checkout.modules.ScreenModules
import app.converter.ModuleItem
import javax.inject.Provider

/**
 * The direct debit form's modules. A builder collects modules in a list of its own, so each call
 * takes a new one from the provider.
 */
class BririVia(
    private val modulesBuilderProvider: Provider<DirectDebitModulesBuilder>
) : ScreenModulesProvider {

    /**
     * Account holder, IBAN, the agreement switch, the terms links, then the submit button.
     */
    override fun create(): ScreenModules =
        modulesBuilderProvider.get()
            .addAccountHolderFirstName()
            .addAccountHolderLastName()
            .addIbanField()
            .addDirectDebitAgreement()
            .addTermsLinks()
            .addBankSubmitButton()
            .build()

    override fun restore(restoredModules: List<ModuleItem>): ScreenModules =
        modulesBuilderProvider.get().restore(restoredModules)
}
