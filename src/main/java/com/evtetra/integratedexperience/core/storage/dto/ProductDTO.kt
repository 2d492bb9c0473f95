/*
 * Holds a product as a Parcelable. The secondary constructor copies a Product, writeToParcel
 * flattens it, and Creator.createFromParcel rebuilds it by reading values in the same order.
 * Nullable nested objects carry a 1/0 presence flag, and energy labels carry a leading count.
 */
package com.evtetra.integratedexperience.core.storage.dto

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.core.models.products.ProductShipping

data class ProductDTO(
    val productId:String,
    val productNumber: String,
    val shortDescription: String?,
    val baseImageURL: String?,
    val brandName: String?,
    val pricing: ProductPricing? = null,
    val reviews: ProductReviews? = null,
    val longDescription: String? = null,
    val shipping: ProductShipping? = null,
    val energyLabels: List<ProductEnergyLabel> = emptyList()
):Parcelable {
    /**
     * Maps Product.id to productId; every other field keeps its name.
     */
    constructor(product: Product):this(
        productId = product.id,
        productNumber = product.productNumber,
        shortDescription = product.shortDescription,
        baseImageURL = product.baseImageURL,
        brandName = product.brandName,
        pricing =  product.pricing,
        reviews = product.reviews,
        longDescription = product.longDescription,
        shipping = product.shipping,
        energyLabels = product.energyLabels
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    // ─── Parcelable implementation ──────────────────────────────────────────────
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels have no field names, so this write order must match the read order in
        // createFromParcel one for one.
        dest.writeString(productId)
        dest.writeString(productNumber)
        dest.writeString(shortDescription)
        dest.writeString(baseImageURL)
        dest.writeString(brandName)

        // A non-null value is written as 1 followed by its own data; null is just 0, which the
        // reader tests for.
        pricing?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        reviews?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(longDescription)

        shipping?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // The count comes first so the reader knows how many labels follow; an empty list writes
        // only 0.
        dest.writeInt(energyLabels.size)
        energyLabels.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDTO> = Creator()
    }

    class Creator : Parcelable.Creator<ProductDTO> {
        /**
         * The !! on productId and productNumber throws if the parcel holds null there; the writer
         * always writes these non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): ProductDTO = ProductDTO(
            productId = parcel.readString()!!,
            productNumber = parcel.readString()!!,
            shortDescription = parcel.readString(),
            baseImageURL = parcel.readString(),
            brandName = parcel.readString(),
            pricing = if (parcel.readInt() == 0) null else ProductPricing.CREATOR.createFromParcel(parcel),
            reviews = if (parcel.readInt() == 0) null else ProductReviews.CREATOR.createFromParcel(parcel),
            longDescription = parcel.readString(),
            shipping =  if(parcel.readInt() == 0) null else ProductShipping.CREATOR.createFromParcel(parcel),
            energyLabels = parcel.readInt().let { size ->
                ArrayList<ProductEnergyLabel>(size).apply {
                    // Each label is read back as two strings passed to its constructor, so a count
                    // of 2 consumes four strings.
                    repeat(size) { this.add(ProductEnergyLabel(parcel.readString()!!, parcel.readString()!!)) }
                }
        })

        override fun newArray(size: Int): Array<ProductDTO?> = arrayOfNulls(size)
    }
}
