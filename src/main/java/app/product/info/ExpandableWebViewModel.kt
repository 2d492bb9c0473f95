/*
 * Parcelable model for the adapter's web-content row, which starts collapsed.
 */
package app.product.info

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandableWebViewModel(
    val tabName: String = "",
    val url: String? = "",
    var isExpanded: Boolean = false
) : ProductInfoModel()
