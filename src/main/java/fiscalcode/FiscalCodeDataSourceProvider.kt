package fiscalcode

import app.checkout.modules.CheckoutDataSource
import app.checkout.modules.CheckoutFormBuilder
import app.converter.ModuleItem
import javax.inject.Provider

/**
 * The fiscal code screen's content: the privacy notice, the fiscal code field and the submit
 * button, built with a fresh form builder each time (a builder keeps adding to its own list).
 */
class FiscalCodeDataSourceProvider(private val formBuilderProvider: Provider<CheckoutFormBuilder>) {

    fun create(): CheckoutDataSource =
        formBuilderProvider.get()
            .addPrivacyPolicy()
            .addFiscalCodeField()
            .addSubmitButton()
            .build()

    /** Binds the validators to the restored modules, which are used as they are. */
    fun restore(restoredModules: List<ModuleItem>): CheckoutDataSource =
        formBuilderProvider.get().restore(restoredModules)
}
