/*
 * UI state for the current user, its loading flags and blocked users list, turned into a
 * CurrentUserData snapshot once the caller supplies the sign-in flag.
 */
package com.evtetra.integratedexperience.ui.user

import com.evtetra.integratedexperience.core.models.user.User
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CurrentUserUiState(
  val currentUser: User? = null,
  val dataLoadHasError: Boolean = false,
  val isLoadingData: Boolean = false,
  val isLoadingBlockedUsers: Boolean = true,
  val isUpdatingProfile: Boolean = false,
  val nicknameError: Exception? = null,
  val blockedUsers: ImmutableList<String> = persistentListOf(),
) {
  /**
   * A null user or a null, empty or whitespace-only name all give false.
   */
  val hasProfile = !currentUser?.displayName.isNullOrBlank()
  /**
   * Sign-in status comes from the caller, not from this state.
   */
  fun toCurrentUserData(isSignedIn: Boolean) = CurrentUserData(
    userId = currentUser?.userId,
    displayName = currentUser?.displayName ?: "",
    profileImageURL = currentUser?.profileImageURL,
    hasProfile = hasProfile,
    isSignedIn = isSignedIn,
  )
}
