package app.lifecycle

/**
 * Reports activity visibility and destruction, keyed by an integer activity id.
 */
interface ActivityVisibilityListener {

    fun onActivityShown(activityId: Int)

    fun onActivityHidden(activityId: Int)

    /**
     * Called when an activity is destroyed. [isChangingConfig] tells whether the activity is
     * changing its configuration.
     */
    fun onActivityDestroyed(activityId: Int, isChangingConfig: Boolean)
}
