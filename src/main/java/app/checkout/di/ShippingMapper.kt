/*
 * Restores the customer-info form data source: each call fetches a builder from the provider and
 * delegates the whole module list to it.
 */
package app.checkout.di

import app.checkout.modules.CustomerInfoFormBuilder
import app.checkout.modules.FormDataSource
import app.converter.ModuleItem
import javax.inject.Provider

class ShippingMapper(
    private val builder: Provider<CustomerInfoFormBuilder>
) : ModuleRestorer<FormDataSource> {
    override fun restoreFrom(list: List<ModuleItem>): FormDataSource {
        val builder = this.builder.get()
        return builder.restore(list)
    }
}
