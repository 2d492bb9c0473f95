/*
 * Parcelable checkout module for a header and sub-header given as resource ids, an amount string
 * and three style ints. As a plain class it gets no generated equality. equals and hashCode here
 * therefore cover all six fields plus the superclass result.
 */
package checkout.modules

import android.os.Parcelable
import checkout.modules2.CheckoutModule
import kotlinx.parcelize.Parcelize

@Parcelize
class CommonTextWithPriceModel(
    val headerResId: Int,
    val subHeaderResId: Int,
    val amount: String,
    val headerStyle: Int,
    val descriptionStyle: Int,
    val amountStyle: Int
) : CheckoutModule("CHECKOUT_COMMON_TEXT_WITH_PRICE_MODULE_IDENTIFIER"),
    Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CommonTextWithPriceModel

        if (headerResId != other.headerResId) return false
        if (subHeaderResId != other.subHeaderResId) return false
        if (amount != other.amount) return false
        if (headerStyle != other.headerStyle) return false
        if (descriptionStyle != other.descriptionStyle) return false
        // The last field is returned directly rather than through a final true.
        return amountStyle == other.amountStyle
    }

    /**
     * Int fields go in as their own hash. For example, with a superclass hash of 0 and headerResId
     * 5, the first step gives 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + headerResId
        result = 31 * result + subHeaderResId
        result = 31 * result + amount.hashCode()
        result = 31 * result + headerStyle
        result = 31 * result + descriptionStyle
        result = 31 * result + amountStyle
        return result
    }
}
