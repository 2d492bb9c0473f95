/*
 * Wraps a generated view binding to drive a module view with three price rows, rating, badges,
 * divider, description, title and a media player with a thumbnail placeholder. The price and
 * description setters make their view visible before setting text and the matching hide methods
 * undo that, so each bind can call set or hide per field. Views that are optional in the binding
 * are reached by safe calls, so on layouts without them those calls do nothing.
 */
package com.evtetra.cms.modules.modules.brareno

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding2.BrareNoBinding
import androidx.media3.common.Player

class BrareNoModuleLayout(context: Context, attrs: AttributeSet) : BindingModuleLayout<BrareNoBinding>(context, attrs) {

    /**
     * Returns the price views as (durationText, categoryText, titleText), or null when any is
     * absent from the binding, so the two layout methods change constraints only when all three
     * exist.
     */
    private fun getPrices(): Triple<TextView, TextView, TextView>? {
        val cEsaPrice = binding.durationText ?: return null
        val specialPrice = binding.categoryText ?: return null
        val basePrice = binding.titleText ?: return null
        return Triple(cEsaPrice, specialPrice, basePrice)
    }

    // Places the QVC price to the right of the special price, both above the base price.
    fun applyStackedPriceLayout() {
        val (cEsaPrice, specialPrice, basePrice) = getPrices() ?: return
        ConstraintSet().apply {
            // Cloning the current constraints first keeps every other constraint of contentLayout,
            // so applyTo replaces only the connections set below.
            clone(binding.contentLayout)
            connect(cEsaPrice.id, ConstraintSet.LEFT, specialPrice.id, ConstraintSet.RIGHT)
            connect(cEsaPrice.id, ConstraintSet.BOTTOM, specialPrice.id, ConstraintSet.BOTTOM)
            connect(specialPrice.id, ConstraintSet.BOTTOM, basePrice.id, ConstraintSet.TOP)
            applyTo(binding.contentLayout)
        }
    }

    // Puts the special price above the QVC price, which sits above the base price.
    fun applyUnstackedPriceLayout() {
        val (cEsaPrice, specialPrice, basePrice) = getPrices() ?: return
        ConstraintSet().apply {
            clone(binding.contentLayout)
            // Anchoring to the parent's left edge undoes the stacked layout's link to the right of
            // categoryText.
            connect(cEsaPrice.id, ConstraintSet.LEFT, binding.contentLayout.id, ConstraintSet.LEFT)
            connect(cEsaPrice.id, ConstraintSet.BOTTOM, basePrice.id, ConstraintSet.TOP)
            connect(specialPrice.id, ConstraintSet.BOTTOM, cEsaPrice.id, ConstraintSet.TOP)
            applyTo(binding.contentLayout)
        }
    }

    fun hideRequiredPricing() {
        binding.dateText?.isVisible = false
    }

    fun hideDivider() {
        binding.progressBar.isVisible = false
    }

    fun showDivider() {
        binding.progressBar.isVisible = true
    }

    fun hideSpecialPrice() {
        // The spacer is hidden together with categoryText and shown again in setSpecialPrice, so
        // the gap appears only alongside that price.
        binding.spacer?.isVisible = false
        binding.categoryText?.isVisible = false
    }

    fun hideShortDescription() {
        binding.descriptionText.isVisible = false
    }

    fun hideQvcPrice() {
        binding.durationText?.isVisible = false
    }

    fun hideBadges() {
        binding.playButton.isVisible = false
        binding.channelText.isVisible = false
    }

    fun showBadges() {
        binding.playButton.isVisible = true
        binding.channelText.isVisible = true
    }

    fun hideBasePrice() {
        binding.titleText?.isVisible = false
    }

    fun setQvcPrice(qvcPrice: String) {
        // The QVC price is shown struck through.
        binding.durationText?.paintFlags = binding.durationText?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0
        // The strike-through flag is ORed into the existing paint flags, so other flags stay set
        // and repeated calls change nothing; when durationText is absent every step here is
        // skipped.
        binding.durationText?.isVisible = true
        binding.durationText?.text = qvcPrice
    }

    fun setSpecialPrice(specialPrice: String) {
        binding.spacer?.isVisible = true
        binding.categoryText?.isVisible = true
        binding.categoryText?.text = specialPrice
    }

    fun setRequiredPricingText(requiredPricingText: String) {
        binding.dateText?.isVisible = true
        binding.dateText?.text = requiredPricingText
    }

    fun setShortDescription(shortDescription: CharSequence) {
        binding.descriptionText.isVisible = true
        binding.descriptionText.text = shortDescription
    }

    fun setBasePrice(basePrice: String) {
        binding.titleText?.isVisible = true
        binding.titleText?.text = basePrice
    }

    fun setPlayer(player: Player?) {
        binding.playerView.player = player
    }

    fun setPlayerListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        // Each call adds one more global layout listener, and the observer keeps it until the same
        // instance is passed to removePlayerListener.
        binding.playerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun removePlayerListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        binding.playerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun setTitleResource(@StringRes titleResource: Int) {
        binding.liveText.setText(titleResource)
    }

    fun setPersonalizationHeader(personalizationHeaderText: String) {
        with(binding.statusBinding) { titleText.text = personalizationHeaderText }
    }

    fun showPlayer() {
        // showPlayer and showPlaceHolder set opposite visibilities, so after either call exactly
        // one of playerView and thumbnail is visible.
        binding.playerView.isVisible = true
        binding.thumbnail.isVisible = false
    }

    fun showPlaceHolder() {
        binding.playerView.isVisible = false
        binding.thumbnail.isVisible = true
    }

    fun setUpTopPadding(topPadding: Int) {
        val density = binding.progressContainer.resources.displayMetrics

        // topPadding is taken in dp, scaled by the display density and truncated, so 16 at density
        // 2.0 gives 32 px and 10 at 1.5 gives 15.
        val setPaddingTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            topPadding.toFloat(),
            density
        ).toInt()

        // Only the top padding changes; the other three sides are read back and passed unchanged.
        val paddingLeft: Int = binding.progressContainer.paddingLeft
        val paddingRight: Int = binding.progressContainer.paddingRight
        val paddingBottom: Int = binding.progressContainer.paddingBottom

        binding.progressContainer.setPadding(paddingLeft, setPaddingTop, paddingRight, paddingBottom)
    }

    fun showRating(rating: Float, reviewCount: Int) {
        binding.ratingBar?.isVisible = true
        binding.viewCountText?.isVisible = true
        binding.ratingBar?.rating = rating
        // The count is wrapped in parentheses, so 42 reviews shows as (42).
        binding.viewCountText?.text = "(%s)".format(reviewCount)
    }

    fun hideRating() {
        binding.ratingBar?.isVisible = false
        binding.viewCountText?.isVisible = false
    }

    val placeHolderImageView: ImageView
        get() = binding.thumbnail

    /**
     * Gives playerView's measured size as (width, height); before the first measure pass both
     * values are 0.
     */
    val playerSize: Pair<Int, Int>
        get() {
            with(binding.playerView) {
                return Pair(measuredWidth, measuredHeight)
            }
        }
}
