package app.analytics.di

/**
 * Gives the label of the navigation's "more" entry.
 */
interface NavMoreLabelProvider {
    fun getNavMoreLabel(): String
}
