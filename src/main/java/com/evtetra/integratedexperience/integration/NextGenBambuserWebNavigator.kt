/*
 * A single hook that receives a URL to open in a web player.
 */
package com.evtetra.integratedexperience.integration

interface NextGenBambuserWebNavigator {
    fun navigateToBambuserWebPlayer(url: String)
}
