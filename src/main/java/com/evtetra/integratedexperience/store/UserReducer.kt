/*
 * Copies the payload of each listed UserAction into its matching UserState field. SetSavedProfile
 * fills saveProfileResult, and LoadBlockedUsers fills blockedUsers with blockedUserIds.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer

object UserReducer : Reducer<UserState> {
    override fun reduce(action: Action, state: UserState): UserState {
        // Actions it does not list fall to else and get the same state instance back, untouched.
        return when (action) {
            is UserAction.LoadUserPosts -> state.copy(posts = action.posts)
            is UserAction.LoadUser -> state.copy(user = action.user)
            is UserAction.LoadCurrentUser -> state.copy(currentUser = action.user)
            is UserAction.SetSavedProfile -> state.copy(saveProfileResult = action.user)
            is UserAction.LoadBlockedUsers -> state.copy(blockedUsers = action.blockedUserIds)
            is UserAction.SetReportUserResult -> state.copy(reportUserResult = action.result)
            is UserAction.SetBlockUserResult -> state.copy(blockUserResult = action.result)
            else -> state
        }
    }
}
