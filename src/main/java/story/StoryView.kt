/*
 * Defines the view contract used to render a story module laid out by StoryModuleLayout. It covers
 * texts, dates, the image, buttons, badges, an expandable sub-header and the loading and
 * placeholder states. Most elements come as a show or set call paired with a hide call, so the
 * caller picks one of the pair for each element.
 */
package story

import app.image3.ImageRequest
import app.module.ModuleView
import app.module.styled.StyledButtonModule
import com.evtetra.cms.modules.modules.story.StoryModuleLayout
import java.util.Date

interface StoryView : ModuleView<StoryModuleLayout> {

    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setPublishDate(date: Date)

    fun setPosition(itemPosition: Int)
    fun setAspectRatio(aspectRatio: Float)

    /**
     * Like and comments take a StyledButtonModule, the same model type the primary and secondary
     * buttons receive.
     */
    fun showLike(styledButtonModule: StyledButtonModule)
    fun showComments(styledButtonModule: StyledButtonModule)

    fun hideTitle()
    fun hideSubtitle()
    fun hidePublishDate()

    fun hideLike()
    fun hideComments()
    fun hideShare()

    fun showVideoBadge()
    fun hideVideoBadge()

    fun hideImage()

    fun showDivider()
    fun hideDivider()

    fun resetContent()

    fun showLoading()
    fun hideLoading()

    fun hidePlaceholder()

    fun showShareOptions(image: ImageRequest)

    fun showPlaceholder()

    fun setHeaderText(headerText: String)
    fun hideHeader()

    fun showTag()
    fun setupDateStamp(dateTime: Date)
    fun hideDateStamp()

    fun showExpandableSubHeader(headerText: String)
    fun hideExpandableText()
    fun setReadToggleOnClickListener()
    fun hideReadToggle()
    fun expandSubHeader()
    fun collapseSubHeader()

    /**
     * Takes an Int cache key, whereas loadStoryImage takes an ImageRequest.
     */
    fun preloadImage(cacheKey: Int)
    fun loadStoryImage(imageUrl: ImageRequest)
    fun hideStoryImage()
    /**
     * The aspect ratio can be set from an explicit Float or through the resource-based call below.
     */
    fun setImageAspectRatio(aspectRatio: Float)
    fun applyImageAspectRatioFromResource()

    fun showPrimaryButton(model: StyledButtonModule)
    fun hidePrimaryButton()
    fun showSecondaryButton(model: StyledButtonModule)
    fun hideSecondaryButton()
    fun hideButtons()

    fun showBadge()
    fun hideBadge()
}
