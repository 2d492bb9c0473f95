/*
 * Parcelable title and URL for a link row; isPDF defaults to false and can be changed.
 */
package app.product.info

import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkInformationModel(
    val title: String,
    val url: String,
    var isPDF: Boolean = false
) : ProductInfoModel()
