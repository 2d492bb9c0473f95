package payment.directdebit

import androidx.collection.arrayMapOf
import app.checkout.modules.ScreenModules
import checkout.modules.CommonFieldModel
import com.evtetra.common.interfaces.Consumer
import com.evtetra.common.utils.converters.Converter
import payment.AddDirectDebitPaymentMethodBO

/**
 * Converts a [ScreenModules] into [AddDirectDebitPaymentMethodBO], containing all relevant model
 * fields for creating a direct debit payment method.
 */
class DirectDebitDataConverter : Converter<ScreenModules, AddDirectDebitPaymentMethodBO> {

    /**
     * A fresh instance is filled and returned by each convert call on this converter.
     */
    private var paymentInfo = AddDirectDebitPaymentMethodBO()

    // api name - action
    private val consumersByKey: MutableMap<String, Consumer<String>> = arrayMapOf(
        Pair("DIRECT_DEBIT_ACCOUNT_HOLDER_FIRST_NAME", Consumer { value -> paymentInfo.accountHolderFirstName = value }),
        Pair("DIRECT_DEBIT_ACCOUNT_HOLDER_LAST_NAME", Consumer { value -> paymentInfo.accountHolderLastName = value }),
        Pair("DIRECT_DEBIT_IBAN_NUMBER", Consumer { value -> paymentInfo.iban = value }),
    )

    /**
     * Inputs with an unknown dataApiName or blank text are ignored; accepted text is trimmed of
     * leading and trailing spaces and control characters.
     */
    private fun updatePaymentInfo(input: CommonFieldModel) {
        val consumer = consumersByKey[input.dataApiName]
        val value = input.text
        if (!value.isNullOrBlank()) {
            consumer?.accept(input.text?.trim { it <= ' ' })
        }
    }

    override fun convert(fromDataSource: ScreenModules): AddDirectDebitPaymentMethodBO {
        paymentInfo = AddDirectDebitPaymentMethodBO()
        fromDataSource.inputModules.forEach(::updatePaymentInfo)
        return paymentInfo
    }
}
