/*
 * Holds a product's catalogue data and carries it through Android Parcels, with a second
 * constructor that builds it from the storage DTO. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order: five strings, then a 0/1 presence flag before pricing and another
 * before reviews, the long description, a flag before shipping, and finally a count followed by
 * that many energy labels.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO

data class Product(
    val productNumber: String,
    val id: String,
    val shortDescription: String?,
    val baseImageURL: String?,
    val brandName: String?,
    val pricing: ProductPricing?,
    val reviews: ProductReviews?,
    val longDescription: String? = null,
    val shipping: ProductShipping?,
    val energyLabels: List<ProductEnergyLabel> = listOf()
) : Parcelable {
    /**
     * Copies the DTO field by field; energy labels are copied into a new list rather
     * than passed through.
     */
    constructor(product: ProductDTO) : this(
        product.productNumber,
        product.productId,
        product.shortDescription,
        product.baseImageURL,
        product.brandName,
        product.pricing,
        product.reviews,
        product.longDescription,
        product.shipping,
        product.energyLabels.toList()
    )

    companion object CREATOR : Parcelable.Creator<Product> {

        override fun createFromParcel(parcel: Parcel): Product {
            // Reads fields in exactly the order writeToParcel writes them; productNumber and id
            // are asserted non-null, so a null string in either slot throws a NullPointerException
            // here.
            return Product(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductPricing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProductReviews.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) ProductShipping.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt().let { count ->
                    ArrayList<ProductEnergyLabel>(count).apply {
                        // Each label is rebuilt from two non-null strings; a count of 0 gives an
                        // empty list.
                        repeat(count) {
                            add(ProductEnergyLabel(parcel.readString()!!, parcel.readString()!!))
                        }
                    }
                }
            )
        }

        // The slots start out null and are filled by the caller.
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(id)
        dest.writeString(shortDescription)
        dest.writeString(baseImageURL)
        dest.writeString(brandName)
        // Writes flag 1 followed by pricing's own fields, or just flag 0, so the reader knows
        // whether to delegate to ProductPricing.CREATOR.
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviews.writeToParcel(dest, flags)
        }
        dest.writeString(longDescription)

        if (shipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipping.writeToParcel(dest, flags)
        }

        // The size comes first so the reader can preallocate and loop; for example, two labels
        // write the int 2 and then two entries.
        dest.writeInt(energyLabels.size)
        energyLabels.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
