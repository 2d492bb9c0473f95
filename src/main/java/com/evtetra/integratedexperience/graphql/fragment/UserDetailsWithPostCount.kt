/*
 * Combines __typename, a post totalCount and an embedded UserDetails fragment in one result
 * object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class UserDetailsWithPostCount(
  val __typename: String,
  val posts: Posts,
  val userDetails: UserDetails
) : Fragment.Data {
  data class Posts(
    val totalCount: Int
  )
}
