/*
 * Lists the fields selected whenever the CategoryDetails fragment is applied: a non-null id and a
 * non-null name. Other selection objects reuse __root for their category fields.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Compiled selection set of the CategoryDetails fragment
object CategoryDetailsSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )
}
