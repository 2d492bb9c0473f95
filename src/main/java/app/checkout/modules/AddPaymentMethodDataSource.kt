/*
 * Wraps the module list for the add-payment-method screen and looks items up in it.
 * getAddPaymentMethodModel expects that model at index 0, and throws on an empty list or on
 * another type there.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.SwitchItemModel
import checkout.payment.CheckoutPaymentModule as AddPaymentMethodModel
import com.evtetra.common.utils.Optional

data class AddPaymentMethodDataSource(
    val moduleDatas: List<ModuleItem>,
    val continueButtonInitiatorId: Int
)
{
    fun getAddPaymentMethodModel() = moduleDatas[0] as AddPaymentMethodModel

    fun findDefaultPaymentModule(): Optional<SwitchItemModel>
    {
        // The result is null when no SwitchItemModel has initiatorId 1, which becomes an empty
        // Optional.
        val switchItem = moduleDatas.firstOrNull { it is SwitchItemModel && it.initiatorId == 1 } as? SwitchItemModel
        return if (switchItem != null) Optional.of(switchItem) else Optional.empty()
    }

    companion object
    {
        const val SPACING = 8
    }
}
