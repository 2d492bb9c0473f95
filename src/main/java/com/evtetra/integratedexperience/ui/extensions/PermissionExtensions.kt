/*
 * Returns true only if every tracked permission that appears in the given list is granted. Tracked
 * permissions outside the list are ignored, so an empty list yields true.
 */
package com.evtetra.integratedexperience.ui.extensions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
fun MultiplePermissionsState.permissionsGranted(permissions: List<String>): Boolean {
    return this.permissions.all {
        !permissions.contains(it.permission) ||
                it.status.isGranted
    }
}
