package abtest

/**
 * The Adobe Target A/B tests that the app reads. Each implementation answers the tests from the
 * stored mbox values; the community and carousel checks below follow the tests they belong to.
 */
interface AdobeABTestProvider {
    fun isCartSearchHidden(): Boolean

    fun isHomepageQuicklinksEnabled(): Boolean

    fun isOptProductCarouselsEnabled(): Boolean

    fun isCheckoutCreditDisplayed(): Boolean

    fun isHomepageQuicklinksVariantB(): Boolean

    fun isNextGenLinkEnabled(): Boolean

    fun isNextGenLinkVariantB(): Boolean

    fun isQuickLinksVariantA(): Boolean = isHomepageQuicklinksEnabled()

    fun isQuickLinksVariantB(): Boolean = isHomepageQuicklinksVariantB()

    /** The community (next-gen) experience is in test: either variant of the next-gen link. */
    fun isCommunityEnabled(): Boolean = isNextGenLinkEnabled() || isNextGenLinkVariantB()

    fun isEnabled(): Boolean = isCommunityEnabled()

    fun isMember(): Boolean = isCommunityEnabled()

    /** Variant A of the next-gen link test. */
    val isActive: Boolean
        get() = isNextGenLinkEnabled()

    /** The optimised product carousel test (variant A). */
    fun isVariantEnabled(): Boolean = isOptProductCarouselsEnabled()

    fun isStripDesignTestEnabled(): Boolean = isOptProductCarouselsEnabled()
}
