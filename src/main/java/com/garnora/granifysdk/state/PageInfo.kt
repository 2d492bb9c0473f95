/*
 * Tracks one page's state and collects every GranifyInlineView in the current activity's content
 * view hierarchy. A scan runs once at construction with a no-op callback. Later scans go through
 * rateLimitedPopulateInlineViews, which hands the callback to a CallbackIntervalManager built from
 * scrapeIntervals, and that manager's handler runs the scan. Each scan runs through
 * ThreadDispatcher's runOnMain, replaces inlineViews, and passes every found view that has a
 * special-case ancestor to the callback. The secondary constructor starts a fresh record for the
 * same page with a new start time.
 */
package com.garnora.granifysdk.state

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView
import com.garnora.granifysdk.helpers.CallbackIntervalManager
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Carter
import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.util.ThreadDispatcher
import java.util.Date

class PageInfo(
    val pageIdentifier: PageIdentifier,
    val startTime: Date = Date(),
    var currentActivity: FragmentActivity,
    var safeAreaCallback: (() -> SliderMargins?)? = null,
    var scrollableView: ScrollableView? = null,
    val scrapeIntervals: ArrayList<Int>,
) {
    var carter: Carter? = null

    var inlineViews: ArrayList<GranifyInlineView> = arrayListOf()

    val path: String
        get() = pageIdentifier.path

    private val scrapeIntervalManager: CallbackIntervalManager<(GranifyInlineView) -> Unit> =
        CallbackIntervalManager(scrapeIntervals) { populateInlineViews(it) }

    init {
        // Populate for the first time as soon as we initialize
        populateInlineViews {}
    }

    /**
     * Carter and inlineViews are not copied: carter starts as null and inlineViews is refilled by
     * the init scan.
     */
    constructor(oldPage: PageInfo) : this(
        oldPage.pageIdentifier, Date(), oldPage.currentActivity,
        oldPage.safeAreaCallback, oldPage.scrollableView, oldPage.scrapeIntervals,
    )

    fun rateLimitedPopulateInlineViews(hasSpecialCaseAncestorCallback: (GranifyInlineView) -> Unit) {
        scrapeIntervalManager.invokeCallback(hasSpecialCaseAncestorCallback)
    }

    private fun populateInlineViews(hasSpecialCaseAncestorCallback: (GranifyInlineView) -> Unit) {
        ThreadDispatcher().runOnMain {
            Logger.write("PageInfo: Searching view hierarchy for GranifyInlineVew objects", Level.DEBUG)
            val view = currentActivity.findViewById<ViewGroup>(android.R.id.content)
            // The list is replaced rather than merged, so views no longer in the hierarchy drop
            // out, and a null content view fails at the !!.
            inlineViews = searchForInlineViews(view!!)

            inlineViews.forEach { inlineView ->
                // Kick off the special case ancestor checks
                inlineView.checkForSpecialCaseAncestor()

                // Notify the callback for views that have a special case ancestor
                inlineView.specialCaseAncestor?.let {
                    hasSpecialCaseAncestorCallback.invoke(inlineView)
                }
            }
        }
    }

    /**
     * The search is depth-first in child order and does not descend into a found
     * GranifyInlineView, so inline views nested inside one are skipped. For example, children [A,
     * FrameLayout containing B] yield [A, B].
     */
    private fun searchForInlineViews(viewGroup: ViewGroup): ArrayList<GranifyInlineView> {
        return viewGroup.let { parentView ->
            val foundViews = mutableListOf<GranifyInlineView>()

            for (i in 0 until parentView.childCount) {
                val child = parentView.getChildAt(i)
                if (child is GranifyInlineView) {
                    foundViews.add(child)
                } else if (child is ViewGroup) {
                    foundViews.addAll(searchForInlineViews(child))
                }
            }
            ArrayList(foundViews)
        }
    }
}
