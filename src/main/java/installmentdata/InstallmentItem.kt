package installmentdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cart line of an installment plan: quantity, price and the price before reduction (with its
 * text), the number and amount of the installments, and the product. The rows show the product's
 * description as the label, the price before reduction as the original price and the reduction as
 * the promotion.
 */
@Parcelize
data class InstallmentItem(
    val quantity: Int,
    val price: Double,
    val basePrice: Double,
    val basePriceText: String?,
    val installmentCount: Int,
    val installmentAmount: Double,
    val productId: String?,
    val productDescription: String,
    val productSku: String?
) : Parcelable {

    val label: String
        get() = productDescription

    val originalPrice: Double
        get() = basePrice

    val promoText: String?
        get() = basePriceText

    val promoAmount: Double
        get() = basePrice - price
}
