package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cart line as analytics reports it.
 */
@Parcelize
data class CartItemDto(
    val productId: String?,
    val productNumber: String?,
    val itemDescription: String?,
    val available: Boolean,
    val price: PriceDto,
    val imageUrl: String?,
    val quantity: Int
) : Parcelable
