/*
 * Navigator that only writes the given URL to the debug log and opens nothing.
 */
package com.evtetra.integratedexperience.integration

import android.util.Log

class NextGenBambuserWebNavigatorStub : NextGenBambuserWebNavigator {
    override fun navigateToBambuserWebPlayer(url: String) {
        Log.d("NextGenBambuserWebNavigatorStub", "Navigating to Bambuser web player to play $url")
    }
}
