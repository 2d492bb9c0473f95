/*
 * Runs as a suspend block that takes a coroutine scope. Each call records one page-view event for
 * the home screen and ignores the scope.
 */
package com.evtetra.v2.cyneren

import app.analytics4.CyneRenAnalytics
import app.analytics4.PageViewTrackEvent as CyneRenScreen
import kotlinx.coroutines.CoroutineScope

internal class CyneRenFetchCoroutine(private val cyneRenAnalytics: CyneRenAnalytics) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        cyneRenAnalytics.trackPageView(CyneRenScreen.CyneRenHome)
    }
}
