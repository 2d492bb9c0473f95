/*
 * Restores delivery-options data: each call fetches a builder from the injected provider and
 * delegates the whole module list to its restore.
 */
package app.checkout.di

import app.checkout.modules.DeliveryOptionsData
import app.checkout.modules.DeliveryOptionsDataSourceBuilder
import app.converter.ModuleItem
import javax.inject.Provider

class OrderSummaryMapper(
    private val builder: Provider<DeliveryOptionsDataSourceBuilder>
) : ModuleRestorer<DeliveryOptionsData> {
    override fun restoreFrom(list: List<ModuleItem>): DeliveryOptionsData {
        val builder = this.builder.get()
        return builder.restore(list)
    }
}
