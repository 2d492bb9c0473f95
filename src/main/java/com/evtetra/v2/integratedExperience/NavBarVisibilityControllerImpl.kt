/*
 * Forwards hide and show requests to `BottomNavigationBarManager`, resolving it through the
 * `Provider` on every call, so the manager is only obtained when a request arrives.
 */
package com.evtetra.v2.integratedExperience

import com.evtetra.common.utils.BottomNavigationBarManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import javax.inject.Provider

class NavBarVisibilityControllerImpl(
    private val bottomNavigationBarManager: Provider<BottomNavigationBarManager>,
) : IENavBarVisibilityController {
    override fun hideNavBar() = bottomNavigationBarManager.get().hide()

    override fun showNavBar() = bottomNavigationBarManager.get().show()
}
