/*
 * Carries ten boolean item flags through Android Parcels, equality checks and hashing.
 * writeToParcel encodes each flag as one int in constructor order, and CREATOR decodes them in
 * that same order. equals and hashCode walk the fields in that order as well. EMPTY has every flag
 * false.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

/**
 * Ten independent booleans. All fields are read-only, which makes the shared EMPTY safe to hand
 * around.
 */
class FlagsBO(
    @JvmField val isCeremonialWrapping: Boolean = false,
    @JvmField val isMessageCard: Boolean = false,
    @JvmField val isAccessories: Boolean = false,
    @JvmField val isSameDayDelivery: Boolean = false,
    @JvmField val isCancellable: Boolean = false,
    @JvmField val isReturnable: Boolean = false,
    @JvmField val isShippingRestriction: Boolean = false,
    @JvmField val isShippable: Boolean = false,
    @JvmField val isDropShip: Boolean = false,
    @JvmField val isGiftCardItem: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each flag takes a whole int, 1 for true and 0 for false, so an instance occupies ten ints in
     * the parcel and position alone identifies each flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCeremonialWrapping) 1 else 0)
        dest.writeInt(if (isMessageCard) 1 else 0)
        dest.writeInt(if (isAccessories) 1 else 0)
        dest.writeInt(if (isSameDayDelivery) 1 else 0)
        dest.writeInt(if (isCancellable) 1 else 0)
        dest.writeInt(if (isReturnable) 1 else 0)
        dest.writeInt(if (isShippingRestriction) 1 else 0)
        dest.writeInt(if (isShippable) 1 else 0)
        dest.writeInt(if (isDropShip) 1 else 0)
        dest.writeInt(if (isGiftCardItem) 1 else 0)
    }

    /**
     * Compares the flags one by one in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagsBO) return false

        if (isCeremonialWrapping != other.isCeremonialWrapping) return false
        if (isMessageCard != other.isMessageCard) return false
        if (isAccessories != other.isAccessories) return false
        if (isSameDayDelivery != other.isSameDayDelivery) return false
        if (isCancellable != other.isCancellable) return false
        if (isReturnable != other.isReturnable) return false
        if (isShippingRestriction != other.isShippingRestriction) return false
        if (isShippable != other.isShippable) return false
        if (isDropShip != other.isDropShip) return false
        if (isGiftCardItem != other.isGiftCardItem) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false. With all flags
        // false, the first two steps give 1237, then 31*1237+1237=39584; later multiplications
        // overflow and wrap as Int arithmetic.
        var result = isCeremonialWrapping.hashCode()
        result = 31 * result + isMessageCard.hashCode()
        result = 31 * result + isAccessories.hashCode()
        result = 31 * result + isSameDayDelivery.hashCode()
        result = 31 * result + isCancellable.hashCode()
        result = 31 * result + isReturnable.hashCode()
        result = 31 * result + isShippingRestriction.hashCode()
        result = 31 * result + isShippable.hashCode()
        result = 31 * result + isDropShip.hashCode()
        result = 31 * result + isGiftCardItem.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsBO> = object : Parcelable.Creator<FlagsBO> {
            // Any nonzero int reads as true, not just 1, so a parcel written elsewhere with other
            // nonzero values still decodes to true.
            override fun createFromParcel(source: Parcel): FlagsBO {
                // Reads the ten values positionally in the constructor order, which must match
                // the write order above; adding or moving a flag requires changing both sides
                // together.
                return FlagsBO(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            // Returns an all-null array of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<FlagsBO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY is the all-false instance, equal to any FlagsBO built with no arguments.
         */
        @JvmField
        val EMPTY = FlagsBO()
    }

    /**
     * Lists the flags in constructor order, matching the parcel layout.
     */
    override fun toString(): String {
        return "FlagsBO(isCeremonialWrapping=$isCeremonialWrapping, isMessageCard=$isMessageCard, isAccessories=$isAccessories, isSameDayDelivery=$isSameDayDelivery, isCancellable=$isCancellable, isReturnable=$isReturnable, isShippingRestriction=$isShippingRestriction, isShippable=$isShippable, isDropShip=$isDropShip, isGiftCardItem=$isGiftCardItem)"
    }
}
