package com.evtetra.v2.integratedExperience

import com.evtetra.common.utils.BottomNavigationBarManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import app.util.provider.a_2

class NavBarVisibilityControllerImpl(
    private val bottomNavigationBarManager: a_2<BottomNavigationBarManager>,
) : IENavBarVisibilityController {
    /**
     * The manager is fetched from the provider on each call, not held from construction.
     */
    override fun hideNavBar() = bottomNavigationBarManager.get().hide()

    override fun showNavBar() = bottomNavigationBarManager.get().show()
}
