/*
 * Describes a query whose root tags field returns a non-null list of non-null Tag objects, each
 * read through the TagDetails fragment after its __typename is checked.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.TagDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Tag
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TagsQuerySelections {
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Tag", listOf("Tag")).selections(TagDetailsSelections.__root).build()
  )

  /**
   * searchTerm is declared with no value set, so no variable of this operation feeds it. __tags
   * must stay above this list because the object's properties initialize in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tags", Tag.type.notNull().list().notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("searchTerm").build()).build()
        )).selections(__tags).build()
  )
}
