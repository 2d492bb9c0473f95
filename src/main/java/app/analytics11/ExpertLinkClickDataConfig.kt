/*
 * Describes the event name, link name, section and category that
 * ExpertLinkClickTracker.trackHomepageView puts on its homepage link-click payload, with preset
 * instances in the companion.
 */
package app.analytics11

data class ExpertLinkClickDataConfig(
    val eventName: String? = null,
    val linkName: String,
    val linkSection: String,
    val linkCategory: String
) {
    companion object {
        private val expertsHome: ExpertLinkClickDataConfig = ExpertLinkClickDataConfig(
            linkName = "experts",
            linkSection = "home",
            linkCategory = "home"
        )
        private val nextGenFeed: ExpertLinkClickDataConfig = ExpertLinkClickDataConfig(
            eventName = "NextGen Feed",
            linkName = "My Feed",
            linkSection = "nextgen",
            linkCategory = "mh"
        )
        /**
         * EMPTY leaves eventName null, so trackHomepageView sets no event and sends an empty link
         * name, section and category.
         */
        val EMPTY: ExpertLinkClickDataConfig = ExpertLinkClickDataConfig(
            linkName = "",
            linkSection = "",
            linkCategory = ""
        )

        /**
         * The NextGen feed entry, which the product page's NextGen binding asks for.
         */
        fun defaultConfig(): ExpertLinkClickDataConfig = nextGenFeed
    }
}
