package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.UserDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [ResolveUserProfileQuery]
 */
public object ResolveUserProfileQuerySelections {
  /**
   * __typename precedes the User fragment so the response can be mapped onto the
   * UserDetailsSelections fields.
   */
  private val __resolveUserProfile: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "User",
      listOf("User")
    ).b(
      UserDetailsSelections.__root
    ).a(),
  )

  /**
   * Resolves a profile from the deviceId variable alone, which is the only argument passed.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "resolveUserProfile",
      r_2.b(User.type)
    )
    .b(listOf(
      o_2.a_2(
        "deviceId"
      ).b(
        x_2(
          "deviceId"
        )
      ).a(),
    ))
    .d(
      __resolveUserProfile
    ).c(),
  )
}
