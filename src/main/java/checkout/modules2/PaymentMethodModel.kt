/*
 * Holds a payment method's description, card-related strings, a navigation flag and a
 * cash-on-delivery flag as a checkout module that travels in a Parcel. As a data class it
 * compares, hashes and prints by all seven primary-constructor values. The secondary constructors
 * fill any field they omit with an empty string or false.
 */
package checkout.modules2

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodModel(val cardDescription: String,
                              val last4digits: String,
                              val expirationDate: String,
                              val navigationEnabled: Boolean,
                              val creditCardInstallment: String,
                              val creditCardId: String,
                              val isCashOnDelivery: Boolean
) : CheckoutModule("CHECKOUT_ORDER_REVIEW_PAYMENT_METHOD_MODULE_IDENTIFIER"), Parcelable {

    /**
     * Builds a model with every string empty and both flags false.
     */
    constructor() : this("", "", "", false, "", "", false)

    constructor(
            cardDescription: String,
            last4digits: String,
            expirationDate: String,
            navigationEnabled: Boolean): this(cardDescription, last4digits, expirationDate, navigationEnabled, "", "", false)

    constructor(
            cardDescription: String,
            last4digits: String,
            expirationDate: String,
            navigationEnabled: Boolean,
            creditCardInstallment: String,
            creditCardId: String): this(cardDescription, last4digits, expirationDate, navigationEnabled, creditCardInstallment, creditCardId, false)

    /**
     * For a method given by a description alone: the card strings stay empty and only the
     * cash-on-delivery flag comes from the caller.
     */
    constructor(description: String, navigationEnabled: Boolean, isCashOnDeliveryMethod: Boolean) : this(description, "", "", navigationEnabled, "","", isCashOnDeliveryMethod)

    constructor(description: String, navigationEnabled: Boolean) : this(description, "", "", navigationEnabled, "","", false)

    /**
     * Writes all seven fields in primary-constructor order, and the creator must read them in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardDescription)
        dest.writeString(last4digits)
        dest.writeString(expirationDate)
        dest.writeInt((if (navigationEnabled) 1 else 0))
        dest.writeString(creditCardInstallment)
        dest.writeString(creditCardId)
        dest.writeInt((if (isCashOnDelivery) 1 else 0))
    }

    class PaymentMethodModelCreator : Parcelable.Creator<PaymentMethodModel> {
        /**
         * Each string was written from a non-null property, so the !! only throws a
         * NullPointerException on a parcel that writeToParcel did not produce.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentMethodModel(
                cardDescription = parcel.readString()!!,
                last4digits = parcel.readString()!!,
                expirationDate = parcel.readString()!!,
                navigationEnabled = (parcel.readInt() != 0),
                creditCardInstallment = parcel.readString()!!,
                creditCardId = parcel.readString()!!,
                isCashOnDelivery = (parcel.readInt() != 0)
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethodModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentMethodModel> = PaymentMethodModelCreator()
    }

}
