/*
 * Two calls, left to the implementer, that hide or show a navigation bar.
 */
package com.evtetra.integratedexperience.integration

interface IENavBarVisibilityController {
    fun hideNavBar()
    fun showNavBar()
}
