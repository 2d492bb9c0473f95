/*
 * Carries the UserDetails fragment result; nullable types mark the three fields a response may
 * leave null, and ProfileImage holds the image url.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment
import com.evtetra.integratedexperience.graphql.type.Roles

data class UserDetails(
  val id: String,
  val displayName: String,
  val profileImage: ProfileImage?,
  val bio: String?,
  val roles: List<Roles>,
  val country: String,
  val externalAccountId: String?
) : Fragment.Data {
  data class ProfileImage(
    val url: String
  )
}
