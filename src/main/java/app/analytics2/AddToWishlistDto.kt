package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product added to the wish list, as analytics reports it.
 */
@Parcelize
data class AddToWishlistDto(
    val productNumber: String?,
    val itemSku: String?,
    val currencyCode: String,
    val billingPrice: Double?,
    val specialPrice: Double?,
    val description: String?,
    val brand: String?,
    val available: Boolean,
    val quantity: Int,
    val catalogGroupCode: String?
) : Parcelable
