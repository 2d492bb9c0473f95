/*
 * RecyclerView adapter that shows a list of ContentBO promotions. Each row inflates a data-binding
 * layout. The helpers passed to the adapter's constructor are handed to every view holder, which
 * puts them on the binding together with that row's content. setPromotions replaces the whole list
 * and redraws every row.
 */
package oms.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PromotionContentBaseBinding
import app.checkout5.SpannableTextBuilder
import app.productdetail2.ProductDetailNavigator
import app.resources9.ResourceIds
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.models.bo.checkout.promotions.ContentBO
import navigation.Navigator2
import ui.text.links.LinkClickUtil

class PromotionsAdapter(
        private val spanWithInfoIconUtils: SpannableTextBuilder,
        private val navigator: Navigator2,
        private val spannableLinkClickHandler: LinkClickUtil,
        private val pdpNavigator: ProductDetailNavigator,
        private val htmlTextConverter: HtmlTextConverter
) : RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder>() {

    /**
     * Starts empty, so the adapter shows no rows until setPromotions is called.
     */
    private var promotions: List<ContentBO> = listOf()

    class PromotionViewHolder(
            private val binding: PromotionContentBaseBinding,
            private val spanWithInfoIconUtils: SpannableTextBuilder,
            private val navigator: Navigator2,
            private val spannableLinkClickHandler: LinkClickUtil,
            private val pdpNavigator: ProductDetailNavigator,
            private val htmlTextConverter: HtmlTextConverter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contentBO: ContentBO) {
            binding.content = contentBO
            binding.productModel = spanWithInfoIconUtils
            binding.priceModel = navigator
            binding.linkClickHandler = spannableLinkClickHandler
            binding.settings = pdpNavigator
            binding.converter = htmlTextConverter
            // Applies the bindings at once, so a recycled row shows its new content right away
            // instead of its old content until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        // A position past the end of the list binds nothing, and the holder keeps whatever it last
        // showed.
        promotions.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount() = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binding: PromotionContentBaseBinding = DataBindingUtil.inflate(inflater, ResourceIds.viewPromotionContentBase, parent, false)
        return PromotionViewHolder(binding, spanWithInfoIconUtils, navigator, spannableLinkClickHandler, pdpNavigator, htmlTextConverter)
    }

    fun setPromotions(promotions: List<ContentBO>) {
        this.promotions = promotions
        // Only the reference is stored, so later changes the caller makes to the same list appear
        // only after another notify call.
        this.notifyDataSetChanged()
    }
}
