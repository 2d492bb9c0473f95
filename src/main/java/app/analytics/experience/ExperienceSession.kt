package app.analytics.experience

/**
 * Manages an analytics session.
 */
interface ExperienceSession {

    /** Sets the current page's [id] and [name]. */
    fun setPageInfo(id: String, name: String)

    /** Stops page tracking. */
    fun stopPageTracking()

    /** Ends page tracking. */
    fun endPageTracking()

    /** Records a view for the given session and page. */
    fun pushViewAction(sessionId: String, pageId: String, pageInstanceGuid: String)

    /** Starts page tracking. */
    fun startPageTracking()

    /** Flushes buffered events. */
    suspend fun flushEvents()

    /** Sets the page init time. */
    fun setPageInit(pageInit: Long)

    /** Called when the app goes to the background. */
    fun onAppBackground()

    /** Called when the app comes to the foreground. */
    fun onAppForeground()

    /** Resets the session. */
    fun resetSession()

    /** Pauses session tracking. */
    fun pauseTracking()

    /** Resumes session tracking. */
    fun resumeTracking()
}
