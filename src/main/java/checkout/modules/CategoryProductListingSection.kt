/*
 * Parcelable pair of an optional category name and link, both defaulting to empty.
 */
package checkout.modules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryProductListingSection (
    val categoryName : String? = "",
    val categoryUrl  : String? = ""

) : Parcelable
