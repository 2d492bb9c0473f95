/*
 * Walks the fields of every module in a credit-card module list and turns the selected key-value
 * pair of the last KeyValueItemModel seen into an applied installment, keeping the running result
 * in a mutable field.
 */
package app.checkout.mapper

import checkout.modules.CommonFieldModel
import checkout.modules.KeyValueItemModel
import app.checkout.modules.CreditCardModuleList
import app.module3.FieldListExtractor
import payment.AppliedCreditCardInstallmentBO
import com.evtetra.common.utils.converters.Converter

class FieldValueConverter(
    private val fieldModelExtractor: FieldListExtractor
) : Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO> {

    /**
     * Keeps the last captured pair. If no KeyValueItemModel is seen, an empty value is
     * returned.
     */
    private var result = AppliedCreditCardInstallmentBO()

    private fun captureFieldPair(field: CommonFieldModel) {
        when (field) {
            is KeyValueItemModel -> {
                // An out-of-range selectedIndex throws, and so do the casts if either side is not
                // a String.
                val pair = field.keyValuePairs[field.selectedIndex]
                result = AppliedCreditCardInstallmentBO(pair.first as String, pair.second as String)
            }
        }
    }

    override fun convert(dataSource: CreditCardModuleList): AppliedCreditCardInstallmentBO {
        // Cleared first so that a pair from an earlier call is never returned.
        result = AppliedCreditCardInstallmentBO()
        dataSource.getModules().forEach { module ->
            fieldModelExtractor.extractFields(module).forEach(::captureFieldPair)
        }
        return result
    }
}
