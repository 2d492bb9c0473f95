/*
 * Stores Clock timestamps in fields as lifecycle calls arrive and posts them with page identifiers
 * when refreshSession runs and the timings feature flag is on. The field each method sets does not
 * follow its name: for example, flushEvents sets selectionStart, endPage sets
 * experiencesRequestEnd, resetSession sets initEnd, and onAppBackground sets
 * experiencesRequestStart. onAppForeground clears the request, selection, page-init and placement
 * times but keeps the init times, the layout info and the identifiers. setPageInit accepts a value
 * only after flushEvents has set selectionStartTime.
 */
package com.raltetia.data.impl.repository

import com.raltetia.network.RoktNetworkDataSource
import app.events5.SdkConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.analytics.experience.ExperienceSession
import timings.TimingsEntry
import timingsmodel.TimingsRequest
import app.raltetia.support.Clock
import app.raltetia.support.StringUtils2
import java.util.Date

/**
 * Records SDK timing points and posts them to the timings API.
 */
internal class RoktTimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: Clock,
    private val roktSdkConfig: SdkConfig,
) : ExperienceSession {

    /**
     * The session, page and page instance identifiers are set by trackPageView and passed with
     * each post.
     */
    private var sessionId: String? = null
    private var pageId: String? = null
    private var pageInstanceGuid: String? = null
    private var layoutId: String? = null
    private var layoutName: String? = null
    /**
     * Zero means not recorded, yet these non-null times are always sent, as 0 when not set.
     */
    private var initStartTime = 0L
    private var initEndTime = 0L
    /**
     * Nullable times are left out of the payload while null.
     */
    private var pageInitTime: Long? = null
    private var selectionStartTime = 0L
    private var selectionEndTime = 0L
    private var experiencesRequestStartTime = 0L
    private var experiencesRequestEndTime = 0L
    private var placementInteractiveTime: Long? = null

    /**
     * Sets the layout ID and name reported with the timings.
     */
    override fun setPageInfo(id: String, name: String) {
        layoutId = id
        layoutName = name
    }

    override fun startPage() {
        initStartTime = timeProvider.currentTimeMillis()
    }

    override fun endPage() {
        experiencesRequestEndTime = timeProvider.currentTimeMillis()
    }

    override fun trackPageView(sessionId: String?, pageId: String?, pageInstanceGuid: String?) {
        this.sessionId = sessionId
        this.pageId = pageId
        this.pageInstanceGuid = pageInstanceGuid
    }

    override fun flushEvents() {
        selectionStartTime = timeProvider.currentTimeMillis()
    }

    override suspend fun refreshSession() {
        withContext(ioDispatcher) {
            // Exit early if the feature is not enabled
            if (!roktSdkConfig.isFeatureEnabled("mobile-sdk-use-timings-api")) {
                // Returns only from the withContext block, so nothing is posted.
                return@withContext
            }

            // The payload is built at send time, so it reflects the field values as they are then.
            datasource.postTimings(buildPayload(), sessionId, pageId, pageInstanceGuid)
        }
    }

    override fun setPageInit(pageInit: Long) {
        // With selectionStartTime 5000, 4000 is kept but 6000 is ignored; while selectionStartTime
        // is 0, the range 1..0 is empty and every value is ignored.
        if (pageInit in 1..selectionStartTime) {
            pageInitTime = pageInit
        }
    }

    override fun onAppBackground() {
        experiencesRequestStartTime = timeProvider.currentTimeMillis()
    }

    override fun onAppForeground() {
        experiencesRequestStartTime = 0L
        experiencesRequestEndTime = 0L
        selectionStartTime = 0L
        selectionEndTime = 0L
        pageInitTime = null
        placementInteractiveTime = null
    }

    override fun resetSession() {
        initEndTime = timeProvider.currentTimeMillis()
    }

    override fun pauseTracking() {
        selectionEndTime = timeProvider.currentTimeMillis()
    }

    override fun resumeTracking() {
        placementInteractiveTime = timeProvider.currentTimeMillis()
    }

    private fun buildPayload(): TimingsRequest {
        // isoTime is the moment the payload is built, not any of the recorded timestamps.
        val isoTime = StringUtils2.createIsoDateFormat().format(Date())
        val layoutId0 = layoutId
        val layoutName0 = layoutName

        // Entries follow lifecycle order, and the two optional ones appear only when set.
        val timings = buildList {
            add(TimingsEntry("initStart", initStartTime))
            add(TimingsEntry("initEnd", initEndTime))
            pageInitTime?.let { add(TimingsEntry("pageInit", it)) }
            add(TimingsEntry("selectionStart", selectionStartTime))
            add(TimingsEntry("selectionEnd", selectionEndTime))
            add(TimingsEntry("experiencesRequestStart", experiencesRequestStartTime))
            add(TimingsEntry("experiencesRequestEnd", experiencesRequestEndTime))
            placementInteractiveTime?.let { add(TimingsEntry("placementInteractive", it)) }
        }

        return TimingsRequest(
            isoTime = isoTime,
            layoutId = layoutId0,
            layoutName = layoutName0,
            timings = timings,
        )
    }
}
