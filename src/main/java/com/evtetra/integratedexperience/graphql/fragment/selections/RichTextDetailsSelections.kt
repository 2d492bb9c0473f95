package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import eb.CompiledField
import eb.CompiledSelection
import eb.notNull

/**
 * Selection for the RichTextDetails fragment; both id and html are always present in a response.
 */
object RichTextDetailsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("html", GraphQLString.type.notNull()).build()
  )
}
