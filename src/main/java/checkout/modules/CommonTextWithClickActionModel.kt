/*
 * Parcelable checkout module holding description text, an optional brand name and link, a
 * brand-listing flag and a list of category sections, all under one identifier. Equality and
 * hashing are written by hand. Each folds in the superclass result first and then compares or
 * mixes these five fields.
 */
package checkout.modules

import android.os.Parcelable
import checkout.modules2.CheckoutModule
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonTextWithClickActionModel(
    val description: String,
    val brandUrl: String?,
    val brandName: String?,
    val isBrandProductListing: Boolean,
    val categoryProductList: List<CategoryProductListingSection>
) : CheckoutModule("COMMON_TEXT_WITH_CLICK_ACTION"),
    Parcelable {

    /**
     * The exact runtime class must match, so a subclass instance is never equal to this type even
     * when all fields agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Inherited state must match too, so models with equal fields but different superclass
        // state stay unequal.
        if (!super.equals(other)) return false

        other as CommonTextWithClickActionModel

        if (description != other.description) return false
        if (brandUrl != other.brandUrl) return false
        if (isBrandProductListing != other.isBrandProductListing) return false
        if (categoryProductList != other.categoryProductList) return false
        if (brandName != other.brandName) return false

        return true
    }

    /**
     * Starts from the superclass hash and mixes in each field with factor 31, with null strings
     * counting as 0, so objects that equals accepts also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (brandUrl?.hashCode() ?: 0)
        result = 31 * result + isBrandProductListing.hashCode()
        result = 31 * result + categoryProductList.hashCode()
        result = 31 * result + (brandName?.hashCode() ?: 0)
        return result
    }
}
