package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import eb.CompiledField
import eb.CompiledSelection
import eb.notNull

// Compiled selection set of the CategoryDetails fragment
object CategoryDetailsSelections {
    /**
     * Both fields are non-null in the schema, so a response missing either id or name fails to
     * parse rather than yielding a partial category.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )
}
