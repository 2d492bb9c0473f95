/*
 * Builds an account-creation FormDataSource by chaining one injected CustomerInfoFormBuilder
 * through a fixed order of steps and then calling build. The chain adds a section header, a
 * customer id field, name fields, a phone field, a submit button and a text field.
 */
package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.CustomerInfoFormBuilder
import app.checkout.modules.FormDataSource

class CreateAccountDataSourceProviderImpl(
        private val dataSourceRestorable: ModuleRestorer<FormDataSource>,
        private val phoneCustomerCreateAccountDataSourceBuilder: CustomerInfoFormBuilder
) : CreateAccountDataSourceProvider {

    override fun createDataSource(): FormDataSource {
        return buildDataSource()
    }

    /**
     * The builder comes straight from the constructor, not from a Provider, so every call chains
     * on the same instance.
     */
    private fun buildDataSource(): FormDataSource {
        return phoneCustomerCreateAccountDataSourceBuilder
                .addSectionHeader()
                .addCustomerIdField()
                .addNameFields()
                .addPhoneField()
                .addSubmitButton()
                .addTextField()
                .build()
    }
}
