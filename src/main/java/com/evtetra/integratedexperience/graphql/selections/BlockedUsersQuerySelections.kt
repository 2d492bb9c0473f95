/*
 * Describes the response shape of the blocked-users query for Apollo: one root field,
 * blockedUsers, with no arguments or sub-selections, typed as a non-null list of non-null strings
 * ([String!]!).
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object BlockedUsersQuerySelections {

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "blockedUsers", GraphQLString.type.notNull().list().notNull()
        ).build()
    )

}
