/*
 * No-op nav bar controller: both calls return without doing anything.
 */
package com.evtetra.integratedexperience.integration

class IENavBarVisibilityControllerStub : IENavBarVisibilityController {
    override fun hideNavBar() {}
    override fun showNavBar() {}
}
