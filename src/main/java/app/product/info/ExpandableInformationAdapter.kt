/*
 * Shows a list of product-information items in a RecyclerView, choosing one of four row types by
 * the item's sealed subtype. getItemViewType maps each subtype to a code from 0 to 3.
 * onCreateViewHolder inflates the binding for that code and gives each holder only the callbacks
 * and helpers it uses. onBindViewHolder then hands the item at that position to its holder. The
 * list is fixed at construction, so counts and types come from that same list.
 */
package app.product.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DescriptionBinding
import app.binding3.ProductInfoBinding
import app.binding3.TextOnlyBaseBinding
import app.binding3.TextWebBinding
import app.checkout5.UserAgentBuilder
import app.di6.HtmlLinkHelper
import text.link.UrlSpanClickHandler
import app.productdetail2.ProductDetailAnalytics

class ExpandableInformationAdapter(
    private val items: List<ProductInfoModel>,
    private val userAgentPatcher: UserAgentBuilder,
    private val analyticsUtilsWrapper: ProductDetailAnalytics,
    private val legacyProductInfoSpannableStringUtil: HtmlLinkHelper,
    private val onCloseProfileInfoClicked: () -> Unit,
    private val onLinkProfileInfoClicked: (LinkInformationModel) -> Unit,
    private val enlargeButtonClicked: (ExpandableInformationModel) -> Unit,
    private val onDescriptionLinkClicked: UrlSpanClickHandler
) : RecyclerView.Adapter<ProductInfoViewHolder>() {

    override fun onBindViewHolder(holder: ProductInfoViewHolder, position: Int) {
        // The holder was created for this position's view type, so it always matches the item's
        // subtype.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * No else branch is needed because ProductInfoModel is sealed, so a new subtype will not
     * compile until it gets a code here and a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is PlaceholderModel -> 0
        is ExpandableInformationModel -> 1
        is LinkInformationModel -> 2
        is ExpandableWebViewModel -> 3
    }

    /**
     * Codes must match getItemViewType, and any other code throws; views are inflated with
     * attachToParent false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInfoViewHolder = when (viewType) {
        0 -> ProductInfoViewHolder.HeaderViewHolder(TextOnlyBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCloseProfileInfoClicked)
        1 -> ProductInfoViewHolder.DescriptionViewHolder(ProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            analyticsUtilsWrapper,
            legacyProductInfoSpannableStringUtil,
            enlargeButtonClicked,
            onDescriptionLinkClicked)
        2 -> ProductInfoViewHolder.LinkViewHolder(DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onLinkProfileInfoClicked)
        3 -> ProductInfoViewHolder.WebViewHolder(TextWebBinding.inflate(LayoutInflater.from(parent.context), parent, false), userAgentPatcher)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    companion object
}
