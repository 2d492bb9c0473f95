/*
 * Holds one product record that Gson fills from JSON keys matching the field names, and flattens
 * it into an Android Parcel and back. writeToParcel and Creator.createFromParcel must visit the
 * same fields in the same order and with the same types. The Creator reads positionally into the
 * constructor, so adding, removing or reordering a property means changing both sides. Pricing
 * goes through its own parcel code behind an int flag, and booleans travel as ints.
 */
package com.evtetra.model.product.iroa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("productNumber") @JvmField var productNumber: String? = null,
    @SerializedName("productType") @JvmField var productType: String? = null,
    @SerializedName("shortDescription") @JvmField var shortDescription: String? = null,
    @SerializedName("longDescription") @JvmField var longDescription: String? = null,
    @SerializedName("marketingText") @JvmField var marketingText: String? = null,
    @SerializedName("pricing") @JvmField var pricing: Pricing? = null,
    @SerializedName("averageRating") @JvmField var averageRating: String? = null,
    @SerializedName("reviewCount") @JvmField var reviewCount: Int = 0,
    @SerializedName("baseImageUrl") @JvmField var baseImageUrl: String? = null,
    @SerializedName("atsCode") @JvmField var atsCode: String? = null,
    @SerializedName("lastAiredInProgram") @JvmField var lastAiredInProgram: String? = null,
    @SerializedName("webOnly") @JvmField var webOnly: Boolean = false,
    @SerializedName("isMensProduct") @JvmField var isMensProduct: Boolean = false
) : Parcelable, ProductHeaderMarker {

    /**
     * As a ProductHeaderMarker, a plain product has no show info, returns itself as its product,
     * and reports type 0.
     */
    override fun getShowInfo(): ShowInfo? =
        null
    override fun getProduct(): Product =
        this
    override fun getType(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(productType)
        dest.writeString(shortDescription)
        dest.writeString(longDescription)
        dest.writeString(marketingText)
        // A presence flag precedes the optional pricing block
        val pricing = this.pricing
        // The reader checks this int before calling Pricing.CREATOR, so a 0 yields null and a 1
        // means Pricing's own fields must follow immediately.
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        dest.writeString(averageRating)
        dest.writeInt(reviewCount)
        dest.writeString(baseImageUrl)
        dest.writeString(atsCode)
        dest.writeString(lastAiredInProgram)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (webOnly) 1 else 0)
        dest.writeInt(if (isMensProduct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are evaluated left to right in write order: five strings, the pricing flag
            // and block, the rating string, the review count, three strings, then two booleans.
            return Product(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Pricing.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
