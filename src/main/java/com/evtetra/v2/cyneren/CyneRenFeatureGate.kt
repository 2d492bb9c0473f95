/*
 * Says whether the new version of the feature is turned on.
 */
package com.evtetra.v2.cyneren

interface CyneRenFeatureGate {
    fun isNewCyneRenEnabled(): Boolean
}
