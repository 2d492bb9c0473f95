/*
 * Parcelable module item that carries one product and its grid index under a fixed module
 * identifier. CREATOR reads the fields in the same order that writeToParcel writes them: product
 * first, then index. Equality and hashing use both fields.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.cms.CmsProduct
import app.converter.ModuleItem

/**
 * ABVariant module data
 */
class PlpAbVariantModuleData(
    val product: CmsProduct,
    val index: Int  // position of the product in the grid
) : ModuleItem("PLP_AB_VARIANT_MODULE_IDENTIFIER") {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlpAbVariantModuleData> = object : Parcelable.Creator<PlpAbVariantModuleData> {
            override fun createFromParcel(input: Parcel): PlpAbVariantModuleData? {
                // A missing product in the parcel throws here because of the !! assertion.
                return PlpAbVariantModuleData(
                    input.readParcelable<CmsProduct>(PlpAbVariantModuleData::class.java.classLoader)!!,
                    input.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlpAbVariantModuleData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlpAbVariantModuleData) return false
        if (product != other.product) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        // Example: the same product at index 0 and index 1 gives different hashes, because the
        // index is added to product.hashCode() * 31.
        return product.hashCode() * 31 + index.hashCode()
    }

    override fun toString(): String {
        return "PlpABVariantModuleData(product=$product, index=$index)"
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeParcelable(product, flags)
        output.writeInt(index)
    }
}
