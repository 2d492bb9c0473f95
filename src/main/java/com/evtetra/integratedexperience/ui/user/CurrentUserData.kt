/*
 * Snapshot of the current user that picks one of three callbacks from its sign-in and profile
 * flags.
 */
package com.evtetra.integratedexperience.ui.user

data class CurrentUserData(
  val userId: String? = null,
  val displayName: String = "",
  val profileImageURL: String? = null,
  val hasProfile: Boolean = false,
  val isSignedIn: Boolean = false,
) {
  fun requireNickname(
    onNotSignedIn: () -> Unit,
    onNoNickname: () -> Unit,
    onHasNickname: () -> Unit,
  ) {
    // Sign-in is checked first, so hasProfile is ignored when signed out.
    when {
      !isSignedIn -> onNotSignedIn()
      !hasProfile -> onNoNickname()
      else -> onHasNickname()
    }
  }
}
