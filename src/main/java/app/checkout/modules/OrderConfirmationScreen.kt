/*
 * Gives read access to a built order confirmation screen and finds particular models in it by type
 * and button id, by type alone, by label or by module id. The single-model lookups throw
 * IllegalArgumentException when nothing matches, while the benefits lookup returns an empty list
 * instead. containsId answers from the save-state model's id set rather than from the modules.
 */
package app.checkout.modules

import app.checkout.confirmation.CustomerAccountCreationInformationModel
import app.checkout.confirmation.OrderConfirmationSaveStateModel
import password.PasswordField
import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem
import com.evtetra.views.signin.modulesdata.BaseVisibilityModel

class OrderConfirmationScreen(
    private val models: List<ModuleItem>,
    private val saveStateModel: OrderConfirmationSaveStateModel
) {

    fun getModules(): List<ModuleItem> {
        return models
    }

    fun containsId(id: Int): Boolean {
        return saveStateModel.uniqueSet.contains(id)
    }

    fun getCreateAccountButton(): CheckoutSubmitButtonItem {
        // Only a submit button with buttonId 3 (the builder's create-account id) counts; any other
        // submit button is skipped, and a missing match throws rather than returning null.
        return models.find { it is CheckoutSubmitButtonItem && it.buttonId == 3 } as? CheckoutSubmitButtonItem
            ?: throw IllegalArgumentException(
                "Order confirmation screen must contain Create customer account button model of type CommonSubmitButtonModel"
            )
    }

    fun getCustomerAccountBenefits(): List<BaseVisibilityModel> {
        // Keeps every visibility model that carries the benefits group label, in list order.
        return models.filterIsInstance<BaseVisibilityModel>().filter { it.label == "CUSTOMER_ACCOUNT_BENEFITS_MODELS_GROUP_IDENTIFIER" }
    }

    fun getAccountCreationInfo(): CustomerAccountCreationInformationModel {
        // Returns the first match when several are present.
        return models.find { it is CustomerAccountCreationInformationModel } as? CustomerAccountCreationInformationModel
            ?: throw IllegalArgumentException(
                "Order confirmation screen must contain CustomerAccountCreationInformationModel"
            )
    }

    fun getPasswordModel(): PasswordField {
        // The match is by module id alone and the cast happens afterwards, so a matching module of
        // another type throws ClassCastException instead.
        return (models.find { CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER == it.moduleId }
            ?: throw IllegalArgumentException(
                "Order confirmation screen must contain Create password model"
            )) as PasswordField
    }

    companion object {
        private const val CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER =
            "CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER"
    }
}
