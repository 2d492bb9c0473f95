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
 * Static Selections access for Fields of operation [SaveProfileMutation]
 */
public object SaveProfileMutationSelections {
  /**
   * The updated user comes back through the UserDetailsSelections fragment, after __typename.
   */
  private val __saveProfile: List<v_2> = listOf(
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
   * The argument and the variable are both named saveUserProfile.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "saveProfile",
      r_2.b(User.type)
    )
    .b(listOf(
      o_2.a_2(
        "saveUserProfile"
      ).b(
        x_2(
          "saveUserProfile"
        )
      ).a(),
    ))
    .d(
      __saveProfile
    ).c(),
  )
}
