package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString

import eb.p_2
import eb.r_2
import eb.v_2

/**
 * Selection tree for the blockedUsers query: a single field returning a non-null list of non-null
 * strings.
 */
object BlockedUsersQuerySelections {

    val __root: List<v_2> = listOf(
        p_2.a_2(
            "blockedUsers", r_2.b(r_2.a(r_2.b(GraphQLString.type)))
        ).c()
    )

}
