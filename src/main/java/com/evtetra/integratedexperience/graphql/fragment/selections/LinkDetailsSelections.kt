/*
 * Defines the selection for the LinkDetails fragment. id, title and url are declared non-null,
 * while description carries no notNull and may be null. PostNodeSelections applies it to Link
 * attachments.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Compiled selection set of the LinkDetails fragment
object LinkDetailsSelections {
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("description", GraphQLString.type).build(),
            CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )
}
