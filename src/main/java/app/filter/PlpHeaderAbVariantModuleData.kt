/*
 * Parcelable module item for the list header that holds only a result count, under a fixed
 * identifier. Parceling writes and reads that single int, and equality and hashing depend only on
 * it.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

/**
 * Header module data
 */
class PlpHeaderAbVariantModuleData(
    val count: Int
) : ModuleItem("PLP_HEADER_AB_VARIANT_MODULE_IDENTIFIER") {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlpHeaderAbVariantModuleData> = object : Parcelable.Creator<PlpHeaderAbVariantModuleData> {
            override fun createFromParcel(input: Parcel): PlpHeaderAbVariantModuleData? {
                return PlpHeaderAbVariantModuleData(
                    input.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlpHeaderAbVariantModuleData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlpHeaderAbVariantModuleData) return false
        // Two headers with the same count are equal even when they are separate instances.
        return count == other.count
    }

    override fun hashCode(): Int {
        // The hash is the count itself; for example, a count of 12 hashes to 12, which stays
        // consistent with equals.
        return count.hashCode()
    }

    override fun toString(): String {
        return "PlpHeaderABVariantModuleData(count=$count)"
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeInt(count)
    }
}
