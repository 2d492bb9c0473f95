/*
 * Keeps a set of integers as an expandable module of the order confirmation screen and carries it
 * through a Parcel. The set is written as a count followed by each value. createFromParcel reads
 * the count and then exactly that many ints, in the order they were written.
 */
package app.checkout.confirmation

import android.os.Parcel
import android.os.Parcelable
import app.checkout.module.ExpandableModule

data class OrderConfirmationSaveStateModel(val uniqueSet: Set<Int>) :
    ExpandableModule("CHECKOUT_ORDER_CONFIRMATION_SAVE_STATE_MODULE_IDENTIFIER"), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many ints follow. For example, {3, 7} is
        // written as 2, 3, 7.
        dest.writeInt(uniqueSet.size)
        uniqueSet.forEach { dest.writeInt(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as OrderConfirmationSaveStateModel

        return this.uniqueSet == other.uniqueSet
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + uniqueSet.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderConfirmationSaveStateModel> {
            override fun createFromParcel(parcel: Parcel): OrderConfirmationSaveStateModel {
                val arrayOfInts = parcel.readInt()
                // A LinkedHashSet keeps the values in the order they were written, and the count
                // is passed as its initial capacity.
                val uniqueSet = LinkedHashSet<Int>(arrayOfInts)
                for (i in 0 until arrayOfInts) {
                    uniqueSet.add(parcel.readInt())
                }
                return OrderConfirmationSaveStateModel(uniqueSet)
            }

            override fun newArray(size: Int): Array<OrderConfirmationSaveStateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
