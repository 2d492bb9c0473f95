/*
 * Collects phone-customer registration data from restored checkout modules into a
 * PhoneCustomerUserDataBO. convert walks every module: common fields and switches are routed by
 * key to setter lambdas held in two maps, and other modules are first expanded into fields by the
 * extractor. All setters write into one BO created with the converter, so repeated convert calls
 * update and return that same object.
 */
package app.checkout.mapper

import androidx.collection.ArrayMap
import app.checkout.modules.RestoredModuleState
import app.module3.FieldListExtractor
import checkout.modules.CommonFieldModel
import checkout.modules.SwitchItemModel
import com.evtetra.common.interfaces.Consumer
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO

class PhoneCustomerUserDataConverter(
    private val fieldModelExtractor: FieldListExtractor
) : Converter<RestoredModuleState, PhoneCustomerUserDataBO> {

    private val customerData = PhoneCustomerUserDataBO()
    /**
     * Keyed by a field's dataApiName, and fields with any other key are ignored. A null value is
     * stored as an empty string.
     */
    private val stringConsumers = ArrayMap<String, Consumer<String>>(3).apply {
        put("EMAIL_ADDRESS_NEW_ACCOUNT") {
            customerData.emailAddress = it ?: ""
        }
        put("PASSWORD") {
            customerData.password = it ?: ""
        }
        put("CUSTOMER_DATA_VALIDATION_RESPONSE_PAYLOAD") {
            customerData.customerValidationResponsePayload = it ?: ""
        }
    }

    /**
     * Keyed by switch label. A write is skipped when subscriptionFlagsBO is null.
     */
    private val booleanConsumers =
        ArrayMap<String, Consumer<Boolean>>(2).apply {
            put("SUBSCRIBE_EMAIL_COMMNUNICATION_INFORMATION_FROM_QVC_TYPE") {
                customerData.subscriptionFlagsBO?.qvcAlertOptIn = it
            }
            put("SUBSCRIBE_EMAIL_COMMNUNICATION_QVC_DAILY_NEWS_TYPE") {
                customerData.subscriptionFlagsBO?.dailyNewsOptIn = it
            }
        }


    /**
     * A non-blank value wins; otherwise non-blank text is used. Either is trimmed of leading and
     * trailing characters up to space. If both are blank, nothing is written and any earlier value
     * stays.
     */
    private fun applyStringField(modelField: CommonFieldModel) {
        val userDataFieldConsumer = stringConsumers[modelField.dataApiName]
        val value = modelField.value
        if (!value.isNullOrBlank()) {
            userDataFieldConsumer?.accept(value.trim { it <= ' ' })
        } else {
            val text = modelField.text
            if (!text.isNullOrBlank()) {
                userDataFieldConsumer?.accept(text.trim { it <= ' ' })
            }
        }
    }

    /**
     * Passes the switch's selected state to the setter whose key matches its label; unmatched
     * labels do nothing.
     */
    private fun applyBooleanField(switchItemModel: SwitchItemModel) {
        val userDataFieldConsumer = booleanConsumers[switchItemModel.label]
        userDataFieldConsumer?.accept(switchItemModel.selected)
    }

    override fun convert(dataSource: RestoredModuleState): PhoneCustomerUserDataBO {
        dataSource.getModules().forEach { moduleItem ->
            when (moduleItem) {
                is CommonFieldModel -> applyStringField(moduleItem)
                is SwitchItemModel -> applyBooleanField(moduleItem)
                else -> {
                    fieldModelExtractor.extractFields(moduleItem).forEach {
                        applyStringField(it)
                    }
                }
            }
        }
        return customerData
    }
}
