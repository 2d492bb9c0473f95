/*
 * Describes, as a static tree of Apollo compiled selections, what the PostsSearchQuery operation
 * asks for. It asks for one `posts` field, which the response returns under the alias
 * videoSearches, and the field's body is the PaginatedPost fragment taken from
 * PaginatedPostsSelections. __root is the entry point and nests __posts. Kotlin runs object
 * property initializers in declaration order, so __posts must stay above __root or it would still
 * be null when __root is built.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [PostsSearchQuery]
 */
public object PostsSearchQuerySelections {
  /**
   * Body of the posts field. __typename is selected next to the fragment so the returned object's
   * type can be matched against the fragment's condition. Both the condition and the
   * possible-types list are PaginatedPost, so the fields from PaginatedPostsSelections.__root
   * apply only when the object reports that type.
   */
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "PaginatedPost",
      listOf("PaginatedPost")
    ).selections(
      PaginatedPostsSelections.__root
    ).build(),
  )

  /**
   * All thirteen arguments of posts are listed. Only after, first and searchTerm are bound to
   * operation variables, and recommendationPreference is fixed to the literal "searching". The
   * other nine carry no value, so the operation sends nothing for them. The field name stays posts
   * for argument and cache purposes, while the response key is videoSearches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "posts",
      PaginatedPost.type.notNull()
    )
    .alias("videoSearches")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("after").build()
      ).value(
        CompiledVariable(
          "after"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("categories").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("first").build()
      ).value(
        CompiledVariable(
          "first"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("host").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("maxDaysOld").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("priceCode").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("recommendationPreference").build()
      ).value("searching"
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("searchTerm").build()
      ).value(
        CompiledVariable(
          "searchTerm"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("sortingDirection").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("sortingField").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("systemTags").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("tags").build()
      ).build(),
    ))
    .selections(
      __posts
    ).build(),
  )
}
