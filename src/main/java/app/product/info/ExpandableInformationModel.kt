/*
 * Holds one expandable information section and is parcelable through @Parcelize. The show-more,
 * expansion and enlarge flags are vars, so they can be toggled on the instance without copying it.
 */
package app.product.info

import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandableInformationModel(
    val tabName: String = "",
    val shortDescription: String? = "",
    val longDescription: String? = "",
    val bottomText: String? = "",
    val url: String? = "",
    val clickableLinksItem: List<ProductInfoWebViewLink>? = null,
    var showMoreButton: Boolean = true,
    var showMoreButtonExpanded: Boolean = false,
    var isExpanded: Boolean = true,
    var isEnlargeShown: Boolean = true,
    val title: String? = ""
) : ProductInfoModel()
