/*
 * Describes the current-user query's result: the root field myProfile takes no arguments and
 * returns a non-null User. Its contents are __typename plus the UserDetails fragment selections,
 * nested in that order under the root field.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.UserDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object CurrentUserQuerySelections {

    /**
     * The User fragment applies when __typename is User, the only entry in its possible-types
     * list.
     */
    private val __myProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "User",
            listOf("User")
        ).selections(UserDetailsSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "myProfile",
            User.type.notNull()
        ).selections(__myProfile).build()
    )
}
