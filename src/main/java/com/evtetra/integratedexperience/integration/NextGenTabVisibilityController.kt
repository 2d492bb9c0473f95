/*
 * Two calls that hide or show the watch page tabs.
 */
package com.evtetra.integratedexperience.integration

interface NextGenTabVisibilityController {
    fun hideWatchPageTabs()
    fun showWatchPageTabs()
}
