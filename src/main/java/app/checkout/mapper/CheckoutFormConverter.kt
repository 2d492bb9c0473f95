/*
 * Fills a CheckoutFormModel from form modules by routing each field's text to a setter chosen by
 * the field's dataApiName. Plain CommonFieldModel items are applied directly, and other module
 * types are first expanded by the extractor. The converter keeps one model instance and returns it
 * from every convert call, so values written in earlier calls remain unless a later field
 * overwrites them.
 */
package app.checkout.mapper

import androidx.collection.ArrayMap
import app.checkout.modules.FormDataSource
import app.module3.FieldListExtractor
import checkout.modules.CommonFieldModel
import com.evtetra.common.interfaces.Consumer
import com.evtetra.common.utils.converters.Converter
import registration.CheckoutFormModel

class CheckoutFormConverter(private val fieldModelExtractor: FieldListExtractor) : Converter<FormDataSource, CheckoutFormModel> {

    private val form = CheckoutFormModel()
    /**
     * Maps dataApiName keys to setters; the capacity of 4 matches the four keys registered in
     * init.
     */
    private val consumers: MutableMap<String, Consumer<String?>> = ArrayMap(4)

    init {
        consumers["FORGET_PASSWORD_FIRSTNAME"] = Consumer { value: String? -> form.firstName = value ?: ""}
        consumers["FORGET_PASSWORD_LASTNAME"] = Consumer { value: String? -> form.lastName = value ?: ""}
        consumers["CUSTOMER_ID"] = Consumer { value: String? -> form.customerId = value ?: ""}
        consumers["SHIPPING_PHONE"] = Consumer { value: String? -> form.shippingPhone = value ?: ""}
    }

    /**
     * A field whose dataApiName has no registered consumer is skipped silently.
     */
    private fun applyFormField(field: CommonFieldModel) {
        val consumer = consumers[field.dataApiName]
        // A non-blank value wins over text. If both are blank, nothing is written and the model
        // keeps its previous content.
        when {
            // The trim predicate strips spaces and control characters at both ends, e.g. " 555\t"
            // becomes "555".
            !field.value.isNullOrBlank() -> consumer?.accept(field.value?.trim { it <= ' ' })
            !field.text.isNullOrBlank() -> consumer?.accept(field.text.trim { it <= ' ' })
        }
    }

    override fun convert(dataSource: FormDataSource): CheckoutFormModel {
        // Fields are applied in list order, so a later field with the same dataApiName overwrites
        // an earlier one.
        dataSource.moduleDataList.forEach { item ->
            when (item) {
                is CommonFieldModel ->  applyFormField(item)
                else -> fieldModelExtractor.extractFields(item).forEach { applyFormField(it) }
            }
        }
        return form
    }

}
