/*
 * Holds a card's number, type, installment code and installment value as a Gson-mapped value
 * object. Every field defaults to an empty string rather than null, so an omitted argument or
 * missing JSON key never yields null.
 */
package com.evtetra.common.model.dto

import com.google.gson.annotations.SerializedName

data class CreditCardAdded constructor(

        @SerializedName("creditCardNumber")
        val creditCardNumber: String = "",

        @SerializedName("creditCardType")
        val creditCardType: String = "",

        @SerializedName("creditCardInstallmentCode")
        private val creditCardInstallmentCode: String = "",

        @SerializedName("creditCardInstallmentValue")
        private val creditCardInstallmentValue: String = ""

) {

    internal companion object {
        /**
         * Creates new instance
         */
        @JvmStatic
        fun create(
                creditCardNumber: String = "",
                creditCardType: String = "",
                creditCardInstallmentCode: String = "",
                creditCardInstallmentValue: String = ""
        ): CreditCardAdded {
            return CreditCardAdded(
                    creditCardNumber = creditCardNumber,
                    creditCardType = creditCardType,
                    creditCardInstallmentCode = creditCardInstallmentCode,
                    creditCardInstallmentValue = creditCardInstallmentValue
            )
        }
    }
}
