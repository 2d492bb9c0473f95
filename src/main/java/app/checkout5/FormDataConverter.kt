/*
 * Builds a ForgotPasswordBo from a CheckoutResult by walking its modules. Non-field modules are
 * flattened into field models by the FieldListExtractor, and each field's value is routed to a
 * setter chosen by its dataApiName. Three API names are mapped to setters, and all of them write
 * into the single formModel that convert returns.
 */
package app.checkout5

import androidx.collection.ArrayMap
import app.module3.FieldListExtractor
import app.account.ForgotPasswordBO as ForgotPasswordBo
import app.checkout.modules.CheckoutResult
import checkout.modules.CommonFieldModel
import com.evtetra.common.interfaces.Consumer
import com.evtetra.common.utils.converters.Converter
import logging.Logger

class FormDataConverter(private val fieldModelExtractor: FieldListExtractor) : Converter<CheckoutResult, ForgotPasswordBo> {

    /**
     * Every convert call fills and returns this same instance, so values from an earlier call
     * remain unless a later call overwrites them.
     */
    private val formModel = ForgotPasswordBo()
    private val consumers = ArrayMap<String, Consumer<String>>(3).apply {
        put("SHIPPING_PHONE", Consumer { setShippingPhone(it) })
        put("FORGET_PASSWORD_FIRSTNAME", Consumer { setFirstName(it) })
        put("FORGET_PASSWORD_LASTNAME", Consumer { setLastName(it) })
    }

    private fun setShippingPhone(phone: String) {
        formModel.phoneNumber = phone
    }

    private fun setFirstName(firstName: String) {
        formModel.firstName = firstName
    }

    private fun setLastName(lastName: String) {
        formModel.lastName = lastName
    }

    private fun applyField(field: CommonFieldModel) {
        val valueConsumer = consumers[field.dataApiName]
        Logger.log("${field.dataApiName}=${field.text}")
        when {
            // A non-blank value takes priority over text, and the chosen string is trimmed of
            // spaces and control characters. Fields with an unmapped name or blank content change
            // nothing.
            field.value.isNullOrBlank().not() -> valueConsumer?.accept(field.value!!.trim { it <= ' ' })
            field.text.isNullOrBlank().not() -> valueConsumer?.accept(field.text!!.trim { it <= ' ' })
        }
    }

    override fun convert(dataSource: CheckoutResult): ForgotPasswordBo {
        dataSource.modules.forEach { module ->
            when (module) {
                is CommonFieldModel -> applyField(module)
                else -> fieldModelExtractor.extractFields(module).forEach { applyField(it) }
            }
        }
        return formModel
    }

}
