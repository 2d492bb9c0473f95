package app.installment

import android.os.Parcel
import android.os.Parcelable
import installmentdata.InstallmentItem

/**
 * One installment of a cart: its number, total, shipping cost, cash-on-delivery fee and the items
 * paid with it.
 */
data class InstallmentPlan(
    val installmentNumber: Int,
    val total: Double,
    val shippingCost: Double,
    val codFee: Double,
    val installmentItemList: List<InstallmentItem>,
) : Parcelable {

    /** The items paid with this installment. */
    fun items(): List<InstallmentItem> = installmentItemList

    /** The installment's total. */
    fun totalPrice(): Double = total

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(installmentNumber)
        dest.writeDouble(total)
        dest.writeDouble(shippingCost)
        dest.writeDouble(codFee)
        dest.writeList(installmentItemList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentPlan> {
            override fun createFromParcel(parcel: Parcel): InstallmentPlan {
                val installmentNumber = parcel.readInt()
                val total = parcel.readDouble()
                val shippingCost = parcel.readDouble()
                val codFee = parcel.readDouble()
                val items = ArrayList<InstallmentItem>()
                @Suppress("DEPRECATION")
                parcel.readList(items, InstallmentItem::class.java.classLoader)
                return InstallmentPlan(installmentNumber, total, shippingCost, codFee, items)
            }

            override fun newArray(size: Int): Array<InstallmentPlan?> = arrayOfNulls(size)
        }
    }
}
