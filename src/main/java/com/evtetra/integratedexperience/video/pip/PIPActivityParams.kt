/*
 * Bundles the user, sign-in and feature-flag inputs for the picture-in-picture activity.
 */
package com.evtetra.integratedexperience.video.pip

import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import androidx.compose.runtime.State

/**
 * The user and sign-in values are Compose State, so readers get the current value;
 * isFeatureEnabled is asked once per IEFeature.
 */
internal data class PIPActivityParams(
    val currentUserState: State<CurrentUserUiState>,
    val currentUserViewModel: CurrentUserViewModel,
    val userSignedInState: State<Boolean>,
    val isFeatureEnabled: (IEFeature) -> Boolean
)
