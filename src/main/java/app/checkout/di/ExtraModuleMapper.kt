/*
 * Restores the order-confirmation screen from saved module items, but only when the list holds an
 * OrderConfirmationSaveStateModel. With that item, a builder from the provider rebuilds the screen
 * from the list and the model. Without it, the miss is logged and null is returned, so callers
 * must handle a null screen.
 */
package app.checkout.di

import app.checkout.confirmation.OrderConfirmationSaveStateModel
import app.checkout.modules.OrderConfirmationBuilder
import app.checkout.modules.OrderConfirmationScreen
import app.converter.ModuleItem
import javax.inject.Provider
import logging.Logger2

class ExtraModuleMapper(
    private val builder: Provider<OrderConfirmationBuilder>
) : ModuleRestorer<OrderConfirmationScreen?> {
    override fun restoreFrom(list: List<ModuleItem>): OrderConfirmationScreen? {
        // This matches by type rather than by moduleId, so the first item of this class wins
        // wherever it sits.
        val paymentSaveStateModel: OrderConfirmationSaveStateModel? = list.firstOrNull {
            it is OrderConfirmationSaveStateModel
        } as? OrderConfirmationSaveStateModel
        return if (paymentSaveStateModel != null) {
            val builder = this.builder.get()
            builder.restore(list, paymentSaveStateModel)
        } else missingDataModule()
    }

    /**
     * Logs the expected class's canonical name and returns null instead of throwing.
     */
    private fun missingDataModule(): OrderConfirmationScreen? {
        Logger2.log(
            "The list of ModuleData must contain '${OrderConfirmationSaveStateModel::class.java.canonicalName}'" +
                    "item "
        )
        return null
    }
}
