/*
 * Exposes a story card's bound child views as show, hide and set operations, each changing the
 * visibility, text or listener of one or more views from the binding. Some views are shared
 * between operations: divider is switched by showBadge and hideBadge and also hidden by
 * hideButtons, so the last call wins. The read toggle label (captionView) and expandableText
 * change together only through expandSubHeader and collapseSubHeader, which pair expand with the
 * read-less label and collapse with read-more. Every click listener forwards to a private run
 * helper that ignores the clicked view and calls the caller's lambda.
 */
package com.evtetra.cms.modules.modules.story

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.evtetra.common.R
import com.evtetra.cms.expandabletextview.ExpandableTextView
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding2.StoryModuleBindingBase
import com.bumptech.glide.request.target.DrawableImageViewTarget
import views.applyHeaderStyle

class StoryModuleLayout(
        context: Context,
        attrs: AttributeSet?
) : BindingModuleLayout<StoryModuleBindingBase>(context, attrs) {

    fun expandSubHeader() {
        binding.expandableText.expand()
        showReadLess()
    }

    fun collapseSubHeader() {
        binding.expandableText.collapse()
        showReadMore()
    }

    fun hideBadge() {
        binding.divider.setVisibility(View.GONE)
    }

    /**
     * Also hides the divider, so a badge shown earlier through showBadge disappears with the
     * buttons.
     */
    fun hideButtons() {
        binding.secondaryButton.setVisibility(View.GONE)
        binding.primaryButton.setVisibility(View.GONE)
        binding.divider.setVisibility(View.GONE)
    }

    fun hideDateStamp() {
        binding.titleView.setVisibility(View.GONE)
    }

    fun hideHeader() {
        binding.subtitleView.setVisibility(View.GONE)
    }

    fun hideTag() {
        binding.footerLayout.setVisibility(View.GONE)
    }

    fun hidePrimaryButton() {
        binding.primaryButton.setVisibility(View.GONE)
    }

    fun hideReadToggle() {
        binding.captionView.setVisibility(View.GONE)
    }

    fun hideSecondaryButton() {
        binding.secondaryButton.setVisibility(View.GONE)
    }

    fun hideStoryImage() {
        binding.storyImage.setVisibility(View.GONE)
    }

    fun hideExpandableText() {
        binding.expandableText.setVisibility(View.GONE)
    }

    /**
     * Resolves the resource into a TypedValue and reads its data as a float, which fits a resource
     * declared as a plain float value; a value of 1.5 reaches setImageAspectRatio as 1.5.
     */
    fun applyImageAspectRatioFromResource() {
        setImageAspectRatio(TypedValue().also {
            resources.getValue(R.dimen.story_image_aspect_ratio, it, true)
        }.float)
    }

    fun showPrimaryButton(buttonText: String, onClickAction: () -> Unit) {
        binding.primaryButton.apply {
            setVisibility(View.VISIBLE)
            setText(buttonText)
            setOnClickListener { runPrimaryClick(onClickAction, it) }
        }
    }

    fun showSecondaryButton(buttonText: String, onClickAction: () -> Unit) {
        binding.secondaryButton.apply {
            setVisibility(View.VISIBLE)
            setText(buttonText)
            setOnClickListener { runSecondaryClick(onClickAction, it) }
        }
    }

    fun getStoryImage(): ImageView {
        return binding.storyImage
    }

    /**
     * Builds a new Glide target around storyImage on each call; a drawable loaded into it is set
     * on storyImage.
     */
    fun getStoryImageTarget() = DrawableImageViewTarget(binding.storyImage)

    /**
     * Existing callbacks are cleared before the new one is added, so binding this layout again
     * leaves just this callback registered.
     */
    fun showExpandableSubHeader(subHeaderText: String, callback: ExpandableTextView.Callback) {
        val expandableTextView = binding.expandableText
        expandableTextView.setVisibility(View.VISIBLE)
        expandableTextView.clearCallbacks()
        expandableTextView.addCallback(callback)

        expandableTextView.text = subHeaderText
    }

    fun showBadge() {
        binding.divider.setVisibility(View.VISIBLE)
    }

    fun showTag() {
        binding.footerLayout.setVisibility(View.VISIBLE)
    }

    /**
     * The label is set to read-less whatever the text's current state. A click neither expands nor
     * collapses the text; it only reports expandableText.isExpanded() at that moment. Changing the
     * text and label is left to expandSubHeader and collapseSubHeader.
     */
    fun setReadToggleOnClickListener(onClickAction: (Boolean) -> Unit) {
        showReadLess()
        binding.captionView.apply {
            setVisibility(View.VISIBLE)
            setOnClickListener { runExpandableClick(onClickAction, it) }
        }
    }

    fun showStoryImage() {
        binding.storyImage.setVisibility(View.VISIBLE)
    }

    fun setHeaderText(headerText: String) {
        val subTitleView = binding.subtitleView
        subTitleView.setVisibility(View.VISIBLE)
        subTitleView.text = headerText
        subTitleView.applyHeaderStyle()
    }

    fun setImageAspectRatio(ratio: Float) {
        binding.storyImage.setRatio(ratio)
    }

    /**
     * The listener goes on actionsLayout, not on storyImage, so a tap anywhere in that layout runs
     * clickAction.
     */
    fun setStoryImageOnClickListener(clickAction: () -> Unit) {
        binding.actionsLayout.setOnClickListener { runStoryImageClick(clickAction, it) }
    }

    fun setupDateStamp(date: String) {
        binding.titleView.apply {
            setVisibility(View.VISIBLE)
            setText(date)
        }
    }

    private fun runPrimaryClick(
        onClickAction: () -> Unit,
        @Suppress("UNUSED_PARAMETER") view: View?
    ) {
        onClickAction.invoke()
    }

    private fun runSecondaryClick(
        onClickAction: () -> Unit,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        onClickAction.invoke()
    }

    private fun runStoryImageClick(
        onClickAction: () -> Unit,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        onClickAction.invoke()
    }

    /**
     * The state is read when the click happens, before any expand or collapse the caller does in
     * response.
     */
    private fun runExpandableClick(
        onClickAction: (Boolean) -> Unit,
        @Suppress("UNUSED_PARAMETER") view: View?
    ) {
        onClickAction.invoke(binding.expandableText.isExpanded())
    }

    private fun showReadMore() {
        binding.captionView.setText(R.string.text_expandable_read_more)
    }

    private fun showReadLess() {
        binding.captionView.setText(R.string.text_expandable_read_less)
    }
}
