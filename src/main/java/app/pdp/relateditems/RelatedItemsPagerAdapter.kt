/*
 * Builds each carousel page by inflating a ProductRatingBinding into the pager and filling image,
 * description, price, badge, rank icon and rating from one OptionValue. The price comes from the
 * injected callback. A tap packs the item's analytics fields into a Bundle and passes it to the
 * click callback between ClickTracer start and end calls. The Glide request manager is set on
 * every instantiateItem and reused by destroyItem to cancel a removed page's image load, so
 * destroyItem relies on an earlier instantiateItem.
 */
package app.pdp.relateditems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.alarms.AppUtils
import app.alarms.withPriceFormatAndCurrencyCode
import app.binding3.ProductRatingBinding
import app.capture.ClickTracer
import app.image3.SizedImageUrl
import app.product2.OptionValue
import com.evtetra.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Pager adapter for relateditem horizontal view.
 * Each item in the carousel occupies 40% of the pager width
 */
class RelatedItemsPagerAdapter(private val items: List<OptionValue>,
                               private val productNbr: String,
                               private val recommendationZoneId: String,
                               private val onClickRelatedItem: (Bundle) -> Unit,
                               private val getRelatedItemsPrice: (OptionValue) -> Double) : PagerAdapter() {
    companion object {
        /**
         * Positions are zero-based, but both position keys carry a one-based string, so the third
         * page sends "3".
         */
        private fun handleItemClick(carouselItem: OptionValue, adapter: RelatedItemsPagerAdapter, position: Int, view: View) {
            adapter.onClickRelatedItem.invoke(bundleOf(
                    "PRODUCT_NBR" to carouselItem.productNumber,
                    "PRODUCT_RECOMMENDATION_ZONE" to adapter.recommendationZoneId,
                    "PRODUCT_RECOMMENDATION_POSITION" to (position + 1).toString(),
                    "RELATED_ITEM_RELATIONSHIP_TYPE" to carouselItem.relationshipType,
                    "RELATED_ITEM_INDEX_NUMBER" to (position + 1).toString(),
                    "RELATED_ITEM_REFERRING_PRODUCT" to adapter.productNbr,
                    "SHOPPING_CATEGORY" to "DTLR",
                    "PRODUCTSHORTDESC" to carouselItem.shortDescription,
                    "pdpLandingSource" to "product recommendations",
                    "campaign_id" to carouselItem.campaignId,
                    "shorten_id" to carouselItem.shortenId))
        }
    }

    /**
     * Set from the container context in instantiateItem. destroyItem reads it, so it must not run
     * before any page is created.
     */
    private lateinit var glide: RequestManager

    /**
     * A null or empty URL skips loading entirely.
     */
    private fun loadImage(item: OptionValue, binding: ProductRatingBinding) {
        item.imageUrl?.takeIf { it.isNotEmpty() }?.let {
            val imagePath = if (it.startsWith("http://") || it.startsWith("https://")) {
                it
            } else {
                "http://$it"
            }.replace("small$", "large$")
            // The same placeholder drawable covers both loading and failure.
            glide.load(SizedImageUrl(imagePath))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions().placeholder(R.drawable.release_placeholder).error(R.drawable.release_placeholder).lock())
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(binding.thumbIcon)
        }
    }

    /**
     * A zero price hides both the price text and the label and skips the rest.
     */
    private fun bindPrice(price: Double, item: OptionValue, binding: ProductRatingBinding) {
        if (price == 0.0) {
            binding.priceText.visibility = View.GONE
            binding.priceLabel.visibility = View.GONE
            return
        }

        // For ranged items the shown range uses defaultPrice and maxPrice, not the strategy price,
        // which then only decides visibility.
        if (item.hasPriceRange()) {
            val minPrice = item.defaultPrice.toDouble()
            val maxPrice = item.maxPrice.toDouble()
            binding.priceText.text = "${minPrice.withPriceFormatAndCurrencyCode("JPY")} - ${maxPrice.withPriceFormatAndCurrencyCode("JPY")}"
        } else {
            binding.priceText.setText(price.withPriceFormatAndCurrencyCode("JPY"), TextView.BufferType.SPANNABLE)
        }
        binding.priceLabel.visibility = View.VISIBLE
        binding.priceLabel.text = item.priceLabel
    }

    /**
     * The description HTML is converted to text, and a null or empty description hides the field.
     */
    private fun bindDescription(item: OptionValue, binding: ProductRatingBinding) {
        item.shortDescription?.takeIf { it.isNotEmpty() }?.let {
            binding.descriptionText.text = AppUtils.htmlToText(it)
            binding.descriptionText.visibility = View.VISIBLE
        } ?: run {
            binding.descriptionText.visibility = View.GONE
        }
    }

    private fun bindRelationshipIcon(item: OptionValue, binding: ProductRatingBinding) {
        // The rank icon shows only for the zone named exactly as below and for ranks 0 to 9, each
        // mapped one higher: rank 0 shows rank_1_circle and rank 9 shows rank_10_circle.
        if (recommendationZoneId == "recommended by recently viewed" && item.rank in 0..9) {
            binding.starIcon.visibility = View.VISIBLE
            binding.starIcon.setImageResource(when (item.rank) {
                0 -> R.drawable.rank_1_circle
                1 -> R.drawable.rank_2_circle
                2 -> R.drawable.rank_3_circle
                3 -> R.drawable.rank_4_circle
                4 -> R.drawable.rank_5_circle
                5 -> R.drawable.rank_6_circle
                6 -> R.drawable.rank_7_circle
                7 -> R.drawable.rank_8_circle
                8 -> R.drawable.rank_9_circle
                9 -> R.drawable.rank_10_circle
                else -> R.drawable.rank_10_circle
            })
        } else {
            binding.starIcon.visibility = View.GONE
        }
    }

    private fun bindRating(item: OptionValue, binding: ProductRatingBinding) {
        // The rating is hidden only when both count and average are zero. An average of 4.5 with
        // zero reviews still shows the bar and "(0)".
        if (item.reviewCount == 0 && item.averageRating == 0f) {
            binding.ratingBar.visibility = View.GONE
            binding.reviewCountText.visibility = View.GONE
        } else {
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBar.rating = item.averageRating
            binding.reviewCountText.visibility = View.VISIBLE
            binding.reviewCountText.text = "(${item.reviewCount})"
        }
    }

    private fun bindBadge(item: OptionValue, binding: ProductRatingBinding) {
        if (item.hasBadge) {
            binding.badge.visibility = View.VISIBLE
        } else {
            binding.badge.visibility = View.GONE
        }
    }

    /**
     * Each page takes 40% of the pager width, so about two and a half items are visible at once.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.4f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        glide = Glide.with(container.context)
        // Attaching to the container adds the page view directly. That is why destroyItem removes
        // it by hand and isViewFromObject compares by identity.
        val binding = ProductRatingBinding.inflate(LayoutInflater.from(container.context), container, true)
        loadImage(item, binding)
        bindDescription(item, binding)
        // The strategy is called once per instantiation, so pages recreated after scrolling ask
        // for the price again.
        bindPrice(getRelatedItemsPrice.invoke(item), item, binding)
        bindBadge(item, binding)
        bindRelationshipIcon(item, binding)
        bindRating(item, binding)
        binding.container.setOnClickListener {
            ClickTracer.onClickStart(it)
            // finally makes sure onClickEnd pairs with onClickStart even when the click callback
            // throws.
            try {
                handleItemClick(item, this, position, it)
            } finally {
                ClickTracer.onClickEnd()
            }
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(v: View, position: Int, o: Any) {
        // The object is the root view returned by instantiateItem, and the container is cast to
        // ViewPager.
        val view = o as View
        (v as ViewPager).removeView(view)

        val imageView = view.findViewById<View>(R.id.thumb_icon) as ImageView
        // Clearing the thumbnail cancels any pending load for a page leaving the pager.
        glide.clear(imageView)
    }

    override fun getCount() = items.size

    override fun isViewFromObject(v: View, o: Any): Boolean = v === o
}
