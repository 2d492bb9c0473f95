/*
 * Reloads the current user's data on sign-in; the effect is keyed on userSignedIn, so it reruns
 * only when that flag changes, and signing out fetches nothing.
 */
package com.evtetra.nextGen.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel

@Composable
internal fun LoadProfileOnSignInChange(userSignedIn: Boolean, currentUserViewModel: CurrentUserViewModel) {
    LaunchedEffect(key1 = userSignedIn) {
        if (userSignedIn) {
            currentUserViewModel.fetchCurrentUserData()
        }
    }
}
