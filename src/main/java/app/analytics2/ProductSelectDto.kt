package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product and the item (colour and size) a customer selected.
 */
@Parcelize
data class ProductSelectDto(
    val productId: String,
    val itemKey: String
) : Parcelable
