/*
 * Selects a single post by id: the root post field takes its id argument from the postId variable
 * and returns a non-null Post, whose fields come from the PostNode fragment.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object SinglePostQuerySelections {
  /**
   * __typename is selected next to the Post fragment so the runtime can check the fragment's type
   * condition, which lists only Post.
   */
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Post", listOf("Post")).selections(PostNodeSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("post", Post.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("postId")).build()
        )).selections(__post).build()
  )
}
