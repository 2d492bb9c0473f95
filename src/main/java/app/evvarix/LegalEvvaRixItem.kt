/*
 * Checkout module that holds one shipping address under a fixed module identifier and can be
 * passed through a Parcel. writeToParcel writes only the address, and the nested creator reads it
 * back with this class's class loader to rebuild the item. Equality and hashing combine the base
 * module's result with the address.
 */
package app.evvarix

import android.os.Parcel
import android.os.Parcelable
import addresses.ShippingAddressBO
import checkout.modules2.CheckoutModule

class LegalEvvaRixItem(
    val addressBO: ShippingAddressBO
) : CheckoutModule("CHECKOUT_TILA_DISCLOSURE_LEGAL_MODULE_IDENTIFIER"), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Only the address is written, because the identifier given to the base constructor is a
        // constant and createFromParcel does not need to restore it.
        parcel.writeParcelable(addressBO, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LegalEvvaRixItem> = LegalEvvaRixItemCreator()
    }

    class LegalEvvaRixItemCreator : Parcelable.Creator<LegalEvvaRixItem> {

        override fun createFromParcel(parcel: Parcel): LegalEvvaRixItem {
            return LegalEvvaRixItem(
                addressBO = parcel.readParcelable<ShippingAddressBO>(LegalEvvaRixItem::class.java.classLoader) as ShippingAddressBO
            )
        }

        override fun newArray(size: Int): Array<LegalEvvaRixItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The exact class is compared, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LegalEvvaRixItem

        if (addressBO != other.addressBO) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, which matches equals by covering both the base
        // module and the address.
        var result = super.hashCode()
        result = 31 * result + addressBO.hashCode()
        return result
    }
}
