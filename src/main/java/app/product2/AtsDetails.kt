package app.product2

import android.os.Parcel
import android.os.Parcelable

enum class AtsDetails(val code: String) : Parcelable {
    /**
     * The product is in stock and can be purchased.
     */
    IN_STOCK("Y"),

    /**
     * The item is out of stock, but customers can place a waitlist for it.
     */
    WAITLIST("W"),

    /**
     * The product is out of stock and cannot be purchased.
     */
    OUT_OF_STOCK("N"),

    /**
     * The product can only be purchased through an advance order.
     */
    ADVANCED_ORDER_ONLY("A"),

    /**
     * The stock availability is low, nearly out of stock.
     */
    LOW_STOCK("L"),

    CANCEL_WAIT("C");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores the constant name, not `code`. Only findByCode works with codes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * This companion is named Lookup, so the creator has to be a separate field named CREATOR.
     */
    companion object Lookup {
        // Unknown or missing codes fall back to OUT_OF_STOCK
        fun findByCode(code: String?) = entries.find { it.code == code } ?: OUT_OF_STOCK

        @JvmField
        val CREATOR = object : Parcelable.Creator<AtsDetails> {
            override fun createFromParcel(parcel: Parcel): AtsDetails {
                // Unlike findByCode, an unknown name here throws instead of falling back to
                // OUT_OF_STOCK.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AtsDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
