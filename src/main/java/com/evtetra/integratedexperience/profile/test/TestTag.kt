/*
 * Constant string tags that name the user profile header, button, post list and activity list.
 */
package com.evtetra.integratedexperience.profile.test

object TestTag {

	const val UserProfileHeader = "userProfileHeader"
	const val UserProfileButton = "userProfileButton"
	const val UserPostList = "userPostList"
	const val UserActivityList = "userActivityList"
}
