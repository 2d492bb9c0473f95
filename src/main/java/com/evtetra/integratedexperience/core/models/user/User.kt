/*
 * A user's profile as a Parcelable value that can pass through Android bundles, built either field
 * by field or from the storage record UserDTO, plus two sample users for previews. Verification is
 * not stored but derived from roles, so a user counts as verified only while its roles contain
 * Presenter.
 */
package com.evtetra.integratedexperience.core.models.user

import android.os.Parcelable

import com.evtetra.integratedexperience.core.storage.dto.UserDTO

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Parcelize
data class User(
	val userId: String,
	val displayName: String,
	val profileImageURL: String?,
	val bio: String?,
	val roles: List<UserRole> = persistentListOf(),
	val country: String,
	val postCount: Int?,
	val externalAccountId: String?
) : Parcelable {

	/**
	 * Kept out of the parcel and computed by lazy on first read, then cached for this instance, so
	 * an unparcelled copy derives it again from its roles.
	 */
	@IgnoredOnParcel
	val verified: Boolean by lazy {
		roles.contains(UserRole.Presenter)
	}

	/**
	 * Builds the domain model from the storage record, converting its roles through toImmutableList; every
	 * other field is copied across unchanged.
	 */
	constructor(
		user: UserDTO
	) : this(
		userId = user.userId,
		displayName = user.displayName,
		profileImageURL = user.profileImageURL,
		bio = user.bio,
		roles = user.roles.toImmutableList(),
		country = user.country,
		postCount = user.postCount,
		externalAccountId = user.externalAccountId
	)

}

/**
 * Sample user whose roles include Presenter, so verified is true; both of its ids are random
 * UUIDs, created once when this value is first loaded.
 */
val previewUser = User(
	userId = UUID.randomUUID().toString(),
	displayName = "John Doe",
	profileImageURL = "https://tinyurl.com/ymzsz43r",
	bio = "Preview bio for preview user",
	roles = persistentListOf(UserRole.Presenter, UserRole.Customer),
	country = "UK",
	postCount = 123,
	externalAccountId = UUID.randomUUID().toString(),
)

/**
 * Sample holding only Customer, so verified is false.
 */
val previewUser2 = User(
	userId = UUID.randomUUID().toString(),
	displayName = "Jane Meyer",
	profileImageURL = "https://tinyurl.com/mry93xdx",
	bio = "Preview bio for preview user 2",
	roles = persistentListOf(UserRole.Customer),
	country = "UK",
	postCount = 5,
	externalAccountId = UUID.randomUUID().toString(),
)
