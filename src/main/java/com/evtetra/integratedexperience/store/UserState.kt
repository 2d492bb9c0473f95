/*
 * Holds the user store's data as immutable Result fields, each starting at Result.Pending until
 * UserReducer copies in a new value; the block and report fields carry only Unit outcomes.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import kotlin.Unit

data class UserState(
    val user: Result<User> = Result.Pending,
    val currentUser: Result<User> = Result.Pending,
    val saveProfileResult: Result<User> = Result.Pending,
    val posts: Result<PagedPostData> = Result.Pending,
    val blockedUsers: Result<List<String>> = Result.Pending,
    val blockUserResult: Result<Unit> = Result.Pending,
    val reportUserResult: Result<Unit> = Result.Pending
)
