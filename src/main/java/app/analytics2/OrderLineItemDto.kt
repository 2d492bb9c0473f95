package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ordered line as analytics reports it.
 */
@Parcelize
data class OrderLineItemDto(
    val itemId: String?,
    val productName: String?,
    val productId: String?,
    val isAvailable: Boolean,
    val price: PriceDto,
    val imageUrl: String?,
    val quantity: Int
) : Parcelable
