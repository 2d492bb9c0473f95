package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.UserDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User

import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2

/**
 * Selection tree for the myProfile query.
 */
object CurrentUserQuerySelections {

    private val __myProfile: List<v_2> = listOf(
        p_2.a_2(
            "__typename",
            r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "User",
            listOf("User")
        ).b(UserDetailsSelections.__root).a()
    )

    /**
     * Non-null User, expanded through UserDetailsSelections after __typename.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "myProfile",
            r_2.b(User.type)
        ).d(__myProfile).c()
    )
}
