package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The cart's lines after an update, as analytics reports them.
 */
@Parcelize
data class CartDto(
    val items: List<CartItemDto>
) : Parcelable
