/*
 * Holds one cart line's quantity, prices and installment figures, and flattens it into an Android
 * Parcel and back. writeToParcel writes the nine fields in constructor order, and CREATOR reads
 * them back in that same order. The two sequences must change together, because a field moved in
 * only one of them shifts every later read.
 */
package app.cart.installment2

import android.os.Parcel
import android.os.Parcelable

/**
 * Model object for a item in a installment plan.
 *
 */
data class CartInstallmentItemBO (
    val quantity: Int,
    val price: Double,
    val basePrice: Double,
    val basePriceText: String?,
    val installmentCount: Int,
    val installmentAmount: Double,
    val productId: String?,
    val productDescription: String?,
    val productSku: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInstallmentItemBO> = object : Parcelable.Creator<CartInstallmentItemBO> {
            // Reads ints, doubles and strings in the exact order writeToParcel wrote them, and the
            // string fields may come back null.
            override fun createFromParcel(source: Parcel) = CartInstallmentItemBO(
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readString(),
                source.readInt(),
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CartInstallmentItemBO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeInt(quantity )
            it.writeDouble(price)
            it.writeDouble(basePrice)
            it.writeString(basePriceText)
            it.writeInt(installmentCount)
            it.writeDouble(installmentAmount)
            it.writeString(productId)
            it.writeString(productDescription)
            it.writeString(productSku)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0
}
