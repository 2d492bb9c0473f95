package app.analytics.experience

/**
 * Manages an analytics session.
 */
interface ExperienceSession {

    /** Sets the current page's [id] and [name]. */
    fun setPageInfo(id: String, name: String)

    /** Marks the start of the selection. */
    fun flushEvents()

    /** Marks the end of the experiences request. */
    fun endPage()

    /** Records the session and page the timings belong to. */
    fun trackPageView(sessionId: String?, pageId: String?, pageInstanceGuid: String?)

    /** Marks the start of init. */
    fun startPage()

    /** Sends the recorded timings. */
    suspend fun refreshSession()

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
