/*
 * Turns integrated-experience user actions and homepage views into analytics payloads and hands
 * them to CheckoutEventHandler. trackUserAction maps each UserAction subtype onto a builder from
 * Provider.get(), filling in page id, page name and a cm_sp tracking string in the page-language
 * field, then builds it and sends it. Subtypes with no mapping send nothing. trackHomepageView
 * sends a payload described by ExpertLinkClickDataConfig, followed by a fixed link-click event.
 */
package app.analytics11

import androidx.fragment.app.Fragment
import analytics.view.LinkClickEvent
import analytics.view.AnalyticsModel
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.v2.cms.homepage.HomepageFragment
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment
import javax.inject.Provider
import java.util.Locale

/**
 * userProfile may be null; getUserId then returns an empty string, so every user-action payload
 * that sets a page name gets an empty one.
 */
class ExpertLinkClickTracker(
        private val analytics: CheckoutEventHandler,
        private val linkClickAnalyticsModelBuilderProvider: Provider<app.analytics.events.AdobeAnalyticsBuilder>,
        private val userProfile: PreviousPageNameProvider?,
        private val expertLinkClickDataConfig: ExpertLinkClickDataConfig
) {
    companion object {
        /**
         * The public NG_ constants and PAGE_NAME_PREFIX feed the search models below; joined with
         * DELIMITER, the prefix forms page-language values such as nextgen-_-search-_-launch.
         */
        const val PAGE_NAME_PREFIX = "nextgen"
        const val NG_SEARCH_INITIATED = "ng search initiated"
        const val NG_SEARCH_INITIATED_EVENT = "searchInitiates"
        const val NG_SEARCH_INITIATED_LINK_TYPE = "input"
        const val NG_SEARCH_TYPE = "ng normal"
        const val NG_GUIDED_SEARCH_TYPE = "ng guided search"
        const val NG_GUIDED_SEARCH_INITIATED = "ng guided search initiated"
        const val NG_GUIDED_SEARCH_INITIATED_EVENT = "guidedSearchClick"
        private const val SITE_SECTION = "nextgen"
        private const val DELIMITER = "-_-"
        /**
         * In each cm_sp format only the %s slots come from the action. The format helpers change
         * the case of the arguments, never of the literal text, so a watch titled "Spring Show"
         * gives cm_sp=LIVESTREAM-_-WATCH-_-SPRING SHOW, with the space kept.
         */
        private const val LIVESTREAM_WATCH_FORMAT = "cm_sp=LIVESTREAM-_-WATCH-_-%s"
        private const val READ_POST_FORMAT = "cm_sp=SOCIAL_LINK-_-%s-_-READ_POST"
        private const val POST_VIDEO_FORMAT = "cm_sp=SOCIAL_LINK-_-%s-_-VIDEO"
        private const val LIVESTREAM_PRODUCT_FORMAT = "cm_sp=PRODUCT_LINK-_-%s-_-%s&sc=IEXP"
        private const val PICKED_FOR_YOU_PRODUCT_FORMAT = "cm_sp=PRODUCT_LINK-_-PICKED_FOR_YOU-_-%s&sc=IEAI"
        private const val ASSISTANT_SEARCH_FORMAT = "cm_sp=INTEGRATED_EXPERIENCE-_-SEARCH-_-%s"
        private const val LIVESTREAM_NOTIFY_FORMAT = "cm_sp=LIVESTREAM-_-NOTIFY-_-%s"
        private const val VIDEO_CONTROLS_FORMAT = "cm_sp=VIDEO-_-CONTROLS-_-%s"
        private const val SHARE_FORMAT = "cm_sp=SHARE-_-%s-_-%s"
        private const val LINKS_RICHTEXT_FORMAT = "cm_sp=LINKS-_-RICHTEXT-_-%s"
        private const val LINKS_INTERNAL_FORMAT = "cm_sp=LINKS-_-INTERNAL-_-%s"
        private const val ANSWERS_FORMAT = "cm_sp=ANSWERS-_-%s-_-SEE_MORE"
        private const val REFINEMENT_BADGE_FORMAT = "cm_sp=REFINEMENT-_-BADGE-_-%s"
        private const val REFINEMENT_FILTER_FORMAT = "cm_sp=REFINEMENT-_-FILTER-_-%s"
    }

    // Formats with string arguments lowercased and null arguments as empty strings.
    private fun formatLowercase(format: String, vararg args: Any?): String {
        // Locale.ROOT keeps the case mapping independent of the device language; non-string
        // arguments pass through and %s renders them in their string form.
        val formattedArgs = args.map { arg ->
            when (arg) {
                is String -> arg.lowercase(Locale.ROOT)
                null -> ""
                else -> arg
            }
        }.toTypedArray()
        // String.format throws if the format has more %s slots than arguments and ignores surplus
        // arguments; pageSectionName relies on the latter for labels without a slot.
        return String.format(format, *formattedArgs)
    }

    // Formats with string arguments uppercased and null arguments as empty strings.
    private fun formatUppercase(format: String, vararg args: Any?): String {
        val formattedArgs = args.map { arg ->
            when (arg) {
                is String -> arg.uppercase(Locale.ROOT)
                null -> ""
                else -> arg
            }
        }.toTypedArray()
        return String.format(format, *formattedArgs)
    }

    /**
     * Only spaces become underscores, so "Kitchen Tips" gives Kitchen_Tips, which the lowercase
     * helper then turns into kitchen_tips; other whitespace and punctuation pass through.
     */
    private fun categoryKey(post: PostAnalyticsData): String {
        return post.category.replace(" ", "_")
    }

    private fun expertKey(post: PostAnalyticsData): String {
        return post.expert.replace(" ", "_")
    }

    /**
     * isImage is checked first, so a post flagged as both counts as image. A post flagged as
     * neither gives an empty last segment, e.g. experts:home_cook-_-kitchen_tips-_-.
     */
    private fun mediaType(post: PostAnalyticsData): String {
        return when {
            post.isImage -> "image"
            post.isVideo -> "video"
            else -> ""
        }
    }

    /**
     * Each branch yields a builder or null, and the trailing ?.build() turns a builder into the
     * model; null branches and unmatched subtypes therefore come back as null.
     */
    private fun buildUserActionModel(userAction: UserAction): AnalyticsModel? = when (userAction) {
        is UserAction.OpenLiveStream -> {
            // Most branches share one pattern: link type btn, page id from pageSectionName, page
            // name from getUserId, and the cm_sp string in the page-language field.
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(LIVESTREAM_WATCH_FORMAT, userAction.liveStreamTitle))
        }
        is UserAction.OpenPost -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(READ_POST_FORMAT, userAction.post.id))
        }
        is UserAction.OpenPostVideo -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(POST_VIDEO_FORMAT, userAction.post.id))
        }
        is UserAction.OpenProductLink -> {
            // The product number goes into the page title. The page-language value depends on
            // context: a post takes precedence over a live-stream title, and the picked-for-you
            // format is used when neither is present.
            val model = linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageTitle(userAction.productNumber)
            if (userAction.post == null) {
                if (userAction.liveStreamTitle != null) {
                    model.setPageLanguage(formatUppercase(LIVESTREAM_PRODUCT_FORMAT, userAction.liveStreamTitle, userAction.productNumber))
                } else {
                    model.setPageLanguage(formatUppercase(PICKED_FOR_YOU_PRODUCT_FORMAT, userAction.productNumber))
                }
            } else {
                // With a post, the link type is set again, to product, and the page-language value
                // uses the lowercase experts form. For example, expert "Home Cook" with category
                // "Kitchen Tips" on a video post gives experts:home_cook-_-kitchen_tips-_-video.
                userAction.post?.let { post ->
                    model.setLinkSection("Posts")
                            .setLinkCategory("IE interactions")
                            .setLinkName("Product")
                            .setLinkType("product")
                            .setPageLanguage(formatLowercase("experts:%s-_-%s-_-%s", expertKey(post), categoryKey(post), mediaType(post)))
                }
            }
            model
        }
        is UserAction.PostComment -> {
            // The link type is set twice, btn first and text later in the chain; the experts
            // string is built the same way as for product links on a post.
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setLinkName("Comment")
                    .setLinkType("text")
                    .setPageName(getUserId())
                    .setPageLanguage(formatLowercase("experts:%s-_-%s-_-%s", expertKey(userAction.post), categoryKey(userAction.post), mediaType(userAction.post)))
        }
        is UserAction.ReactToComment -> {
            // Comment reactions are not tracked: null here means trackUserAction sends nothing.
            null
        }
        is UserAction.ReactToPost -> {
            // Removing a reaction sends link type heart:OFF and adding one sends heart; both come
            // after the first btn value in the chain.
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setLinkName("Like")
                    .setLinkType("heart" + if (userAction.isRemove) ":OFF" else "")
                    .setPageName(getUserId())
                    .setPageLanguage(formatLowercase("experts:%s-_-%s-_-%s", expertKey(userAction.post), categoryKey(userAction.post), mediaType(userAction.post)))
        }
        is UserAction.SharePost -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setLinkName("Share")
                    .setLinkType("share")
                    .setPageName(getUserId())
                    .setPageLanguage(formatLowercase("experts:%s-_-%s-_-%s", expertKey(userAction.post), categoryKey(userAction.post), mediaType(userAction.post)))
        }
        is UserAction.StartCommentingOnPost -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setLinkSection("Posts")
                    .setLinkCategory("IE interactions")
                    .setLinkName("Comment")
                    .setPageName(getUserId())
                    .setPageLanguage(formatLowercase("experts:%s-_-%s-_-%s", expertKey(userAction.post), categoryKey(userAction.post), mediaType(userAction.post)))
        }
        is UserAction.ToggleLiveStreamNotification -> {
            // If the live-stream title is null, formatUppercase leaves its slot empty, giving
            // cm_sp=LIVESTREAM-_-NOTIFY-_- with nothing after it.
            linkClickAnalyticsModelBuilderProvider.get().setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(LIVESTREAM_NOTIFY_FORMAT, userAction.liveStreamTitle))
        }
        is UserAction.ToggleVideoPlayback -> {
            // The string template turns playbackState into its string form, which formatUppercase
            // then uppercases into the CONTROLS slot.
            linkClickAnalyticsModelBuilderProvider.get().setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(VIDEO_CONTROLS_FORMAT, "${userAction.playbackState}"))
        }
        is UserAction.SearchAssistant -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(ASSISTANT_SEARCH_FORMAT, userAction.searchTerm))
        }
        is UserAction.OpenAssistantConversation -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(ANSWERS_FORMAT, userAction.answer))
        }
        is UserAction.SelectPostFilter -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(when (userAction.source) {
                        // The when is an expression with no else, so it must cover every
                        // FilterSource. Badge and header filters differ only in BADGE versus
                        // FILTER in the string.
                        UserAction.SelectPostFilter.FilterSource.Badge -> formatUppercase(REFINEMENT_BADGE_FORMAT, userAction.filter)
                        UserAction.SelectPostFilter.FilterSource.Header -> formatUppercase(REFINEMENT_FILTER_FORMAT, userAction.filter)
                    })
        }
        is UserAction.ShareTargetSelected -> {
            // type goes in as its string form and target as given, both uppercased. For example, a
            // type whose string form is Post with target "sms" gives cm_sp=SHARE-_-POST-_-SMS.
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(formatUppercase(SHARE_FORMAT, "${userAction.type}", userAction.target))
        }
        is UserAction.OpenLink -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageId(pageSectionName(userAction.page, userAction.pageTitle))
                    .setPageName(getUserId())
                    .setPageLanguage(if (userAction.isFromRichText) {
                        // Links from rich text use the RICHTEXT format and all others use
                        // INTERNAL; the whole URL is uppercased into the slot.
                        formatUppercase(LINKS_RICHTEXT_FORMAT, userAction.url)
                    } else {
                        formatUppercase(LINKS_INTERNAL_FORMAT, userAction.url)
                    })
        }
        is UserAction.NextGenSearchInitiate -> {
            // Search actions skip the shared pattern and use the dedicated search builders below,
            // which set fixed experts: search page values and no user page name.
            normalSearchModel(userAction.searchTerm)
        }
        is UserAction.NextGenGuidedSearchTermClicked -> {
            guidedSearchModel(userAction.searchTerm, userAction.guidedSearchType)
        }
        is UserAction.NextGenEngageSearch -> {
            linkClickAnalyticsModelBuilderProvider.get()
                    .setLinkType("btn")
                    .setPageName(getUserId())
                    .setPageId("EXPERTS: WATCH")
                    .setLinkName("NextGenEngageSearch")
                    .setSiteSection(SITE_SECTION)
                    .setEvent("NextGenEngageSearch")
        }
        else -> null
    }?.build()

    /**
     * Maps the page to a label, lowercases it and formats the lowercased title into it. Only the
     * Experts label has a slot, so Experts with title "Grilling" gives experts: grilling. Other
     * listed pages ignore the title, and unlisted pages give an empty id.
     */
    private fun pageSectionName(page: Page, pageTitle: String?): String {
        val pageName = when (page) {
            Page.AssistantSearchResults -> "EXPERTS: AI SEARCH INTERACTION"
            Page.Post -> "EXPERTS: SOCIAL POST DETAIL"
            Page.Experts -> "EXPERTS: %s"
            Page.WatchLiveStream, Page.WatchPostVideo -> "EXPERTS: WATCH"
            Page.NextGenSearchResults -> "experts: search"
            else -> ""
        }
        // A null title becomes an empty string first, so Experts with no title gives experts:
        // followed by a space.
        return formatLowercase(pageName.lowercase(), pageTitle ?: "")
    }

    /**
     * Returns pageName from the injected PreviousPageNameProvider, or an empty string when none
     * was injected; most user-action models put it in the page name field.
     */
    private fun getUserId(): String {
        return userProfile?.pageName ?: ""
    }

    /**
     * Called by AnalyticsRouter for each routed UserAction; the handler is invoked only when a
     * model was built.
     */
    fun trackUserAction(userAction: UserAction) {
        buildUserActionModel(userAction)?.let {
            analytics.handle(it)
        }
    }

    /**
     * Sends two events in this order: the link-click payload described by the injected
     * ExpertLinkClickDataConfig, then a fixed HOMEPAGE link-click event carrying the
     * MH-_-EXPERTS-_-VISIBLE cm_re and cm_sp values.
     */
    fun trackHomepageView(currentFragment: Fragment) {
        val builder = linkClickAnalyticsModelBuilderProvider.get()
        // The event is set only when the config has one: defaultConfig's NextGen Feed entry sets
        // it, and EMPTY does not.
        expertLinkClickDataConfig.eventName?.let { builder.setEvent(it) }

        val payload = builder
                .setLinkName(expertLinkClickDataConfig.linkName)
                .setLinkType("btn")
                .setPageName(fragmentPageName(currentFragment))
                .setLinkCategory(expertLinkClickDataConfig.linkCategory)
                .setLinkSection(expertLinkClickDataConfig.linkSection)
                .build()

        analytics.handle(payload)

        analytics.handle(LinkClickEvent(
                pageId = "HOMEPAGE",
                link = "cm_re=MH-_-EXPERTS-_-VISIBLE&cm_sp=MH-_-EXPERTS-_-VISIBLE"
        ))
    }

    /**
     * Only HomepageFragment and ShopByCategoryFragment are recognised, giving homepage and SHOP as
     * written; any other fragment gives an empty page name.
     */
    fun fragmentPageName(currentFragment: Fragment): String {
        return when (currentFragment) {
            is HomepageFragment -> "homepage"
            is ShopByCategoryFragment -> "SHOP"
            else -> ""
        }
    }

    /**
     * Returns the builder unbuilt; the trailing ?.build() in buildUserActionModel finishes it. The
     * search term fills the original term, the term and the filter value. A null guided type
     * leaves an empty link type, and the page language is nextgen-_-guided_search-_-launch.
     */
    private fun guidedSearchModel(searchTerm: String, guidedSearchType: String?): app.analytics.events.AdobeAnalyticsBuilder {
        return linkClickAnalyticsModelBuilderProvider.get()
                .setPageName("experts: search")
                .setPageId("experts: search")
                .setSearchCategory("nextgen search")
                .setSearchType(NG_GUIDED_SEARCH_TYPE)
                .setSearchOriginalTerm(searchTerm)
                .setSearchTerm(searchTerm)
                .setEvent(NG_GUIDED_SEARCH_INITIATED_EVENT)
                .setFilterValue(searchTerm)
                .setLinkName(NG_GUIDED_SEARCH_INITIATED)
                .setLinkType(guidedSearchType ?: "")
                .setSiteSection(SITE_SECTION)
                .setPageLanguage("$PAGE_NAME_PREFIX$DELIMITER" +
                        "guided_search$DELIMITER" +
                        "launch")
    }

    /**
     * Plain-search counterpart of the guided model: link type input, event searchInitiates, no
     * filter value, and page language nextgen-_-search-_-launch.
     */
    private fun normalSearchModel(searchTerm: String): app.analytics.events.AdobeAnalyticsBuilder {
        return linkClickAnalyticsModelBuilderProvider.get()
                .setPageName("experts: search")
                .setPageId("experts: search")
                .setSearchCategory("nextgen search")
                .setSearchType(NG_SEARCH_TYPE)
                .setSearchOriginalTerm(searchTerm)
                .setSearchTerm(searchTerm)
                .setLinkName(NG_SEARCH_INITIATED)
                .setLinkType(NG_SEARCH_INITIATED_LINK_TYPE)
                .setEvent(NG_SEARCH_INITIATED_EVENT)
                .setSiteSection(SITE_SECTION)
                .setPageLanguage("$PAGE_NAME_PREFIX$DELIMITER" +
                        "search$DELIMITER" +
                        "launch")
    }
}
