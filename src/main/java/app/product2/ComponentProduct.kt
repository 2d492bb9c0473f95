/*
 * Holds one component product's identifiers, descriptions, availability, optional pricing and
 * shopping category as an immutable value that can travel in an Android Parcel. Equality and
 * hashing cover all nine constructor fields, so two instances built from the same data compare
 * equal and hash alike. writeToParcel and ComponentProductCreator.createFromParcel must stay
 * mirror images. The writer lays the fields down in a fixed order, and the creator reads them back
 * in exactly that order, handing nested values to the ProductKind, AtsDetails and Pricing2
 * creators.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

class ComponentProduct(
        val productNumber: String,
        private val itemNumber: String,
        private val type: ProductKind,
        val shortDescription: String,
        val availableToSellIndicator: AtsDetails,
        private val shortDescriptionSecondary: String?,
        private val longDescription: String?,
        val pricing: Pricing2?,
        val shoppingCategory: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ComponentProduct) {
            return productNumber == other.productNumber &&
                    this.itemNumber == other.itemNumber &&
                    this.type == other.type &&
                    this.shortDescription == other.shortDescription &&
                    this.availableToSellIndicator == other.availableToSellIndicator &&
                    this.shortDescriptionSecondary == other.shortDescriptionSecondary &&
                    this.longDescription == other.longDescription &&
                    this.pricing == other.pricing &&
                    this.shoppingCategory == other.shoppingCategory
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using the multiplier 31. The nullable
        // fields go through Kotlin's Any?.hashCode(), which gives 0 for null, so a missing
        // secondary description, long description or pricing never throws here.
        return (((((((productNumber.hashCode() * 31 +
                itemNumber.hashCode()) * 31 +
                type.hashCode()) * 31 +
                shortDescription.hashCode()) * 31 +
                availableToSellIndicator.hashCode()) * 31 +
                shortDescriptionSecondary.hashCode()) * 31 +
                longDescription.hashCode()) * 31 +
                pricing.hashCode()) * 31 +
                shoppingCategory.hashCode()
    }

    override fun toString(): String {
        return "ComponentProduct(productNumber=$productNumber, itemNumber=$itemNumber, type=$type, shortDescription=$shortDescription, availableToSellIndicator=$availableToSellIndicator, shortDubner=$shortDescriptionSecondary, longDescription=$longDescription, pricing=$pricing, shoppingCategory=$shoppingCategory)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(this.itemNumber)
        type.writeToParcel(dest, flags)
        dest.writeString(shortDescription)
        availableToSellIndicator.writeToParcel(dest, flags)
        dest.writeString(shortDescriptionSecondary)
        dest.writeString(longDescription)
        // Calling writeToParcel directly writes no null marker, so a leading 0 or 1 records
        // whether pricing follows. createFromParcel reads this flag before it decides whether to
        // read a Pricing2.
        if (pricing == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        dest.writeString(shoppingCategory)
    }

    class ComponentProductCreator : Parcelable.Creator<ComponentProduct> {
        override fun createFromParcel(parcel: Parcel): ComponentProduct {
            // Kotlin evaluates named arguments in the order they are written here, which keeps the
            // reads in step with writeToParcel; reordering these lines would shift every later
            // field. The !! reads are only for fields that the writer always fills with non-null
            // strings.
            return ComponentProduct(
                    productNumber = parcel.readString()!!,
                    itemNumber = parcel.readString()!!,
                    type = ProductKind.CREATOR.createFromParcel(parcel),
                    shortDescription = parcel.readString()!!,
                    availableToSellIndicator = AtsDetails.CREATOR.createFromParcel(parcel),
                    shortDescriptionSecondary = parcel.readString(),
                    longDescription = parcel.readString(),
                    pricing = if (parcel.readInt() != 0) Pricing2.CREATOR.createFromParcel(parcel) else null,
                    shoppingCategory = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ComponentProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ComponentProductCreator()
    }

}
