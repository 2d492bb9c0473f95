/*
 * Holds one installment option for a cart, with its number, total, shipping and cash-on-delivery
 * costs and its item list, and parcels it. The items go out as a count followed by each item's own
 * parcel data. The reader reads the four scalars, then the count, then rebuilds that many items
 * through the item's CREATOR, so both sides must keep this order.
 */
package app.cart.installment2

import android.os.Parcel
import android.os.Parcelable

/**
 * Model object for a installment plan.
 *
 */
data class CartInstallmentPlanBO (
    val installmentNumber: Int,
    val total: Double,
    val shippingCost: Double,
    val cashOnDeliveryCost: Double,
    val installmentItems: List<CartInstallmentItemBO>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInstallmentPlanBO> = object : Parcelable.Creator<CartInstallmentPlanBO> {
            override fun createFromParcel(source: Parcel): CartInstallmentPlanBO {
                val installmentPlan = CartInstallmentPlanBO(
                    source.readInt(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    ArrayList<CartInstallmentItemBO>().apply {
                        // The count is read right after the four scalars. An empty list was
                        // written as 0, so no items are read.
                        val count = source.readInt()
                        repeat (count) {
                            add(CartInstallmentItemBO.CREATOR.createFromParcel(source))
                        }
                    },
                )
                return installmentPlan

            }
            override fun newArray(size: Int): Array<CartInstallmentPlanBO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeInt(installmentNumber)
            it.writeDouble(total)
            it.writeDouble(shippingCost)
            it.writeDouble(cashOnDeliveryCost)
            // The size goes out before the items so that the reader knows how many records follow.
            // For two items that is the int 2 and then two nine-field item records.
            it.writeInt(this.installmentItems.size)
            this.installmentItems.forEach {
                item -> item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0
}
