/*
 * Lists the two fields a rich text details fragment selects, an id and an HTML string, both
 * declared non-null, as flat Apollo compiled selections.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object RichTextDetailsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("html", GraphQLString.type.notNull()).build()
  )
}
