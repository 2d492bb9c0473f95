/*
 * Declares the SavePostMutation selection. savePost takes one input and returns a non-null Post,
 * read through the PostNodeSelections fragment. __savePost is declared above __root because __root
 * reads it at initialization.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [SavePostMutation]
 */
public object SavePostMutationSelections {
  /**
   * __typename plus a fragment whose only possible type is Post, pulling in
   * PostNodeSelections.__root for the returned post.
   */
  private val __savePost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Post",
      listOf("Post")
    ).selections(
      PostNodeSelections.__root
    ).build(),
  )

  /**
   * The schema argument savePostData is bound to the operation variable named savePostDate,
   * exactly as spelled here. The operation's variables must use that name for the value to be
   * sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "savePost",
      Post.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("savePostData").build()
      ).value(
        CompiledVariable(
          "savePostDate"
        )
      ).build(),
    ))
    .selections(
      __savePost
    ).build(),
  )
}
