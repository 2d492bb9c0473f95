/*
 * No-op tab controller; hiding and showing change nothing.
 */
package com.evtetra.integratedexperience.integration

class NextGenTabVisibilityControllerStub : NextGenTabVisibilityController {
    override fun hideWatchPageTabs() {}
    override fun showWatchPageTabs() {}
}
