package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost
import com.apollographql.apollo.api.CompiledArgument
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
   * Selection set for the aliased posts field. The __typename field comes before the PaginatedPost
   * fragment so the response can be matched to that fragment's fields.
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
   * The posts field is aliased videoSearches. Only after, first and searchTerm are bound to
   * operation variables. recommendationPreference is fixed to "searching", and the other arguments
   * are named with no value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "posts",
      PaginatedPost.type.notNull()
    )
    .alias("videoSearches")
    .arguments(listOf(
      CompiledArgument.Builder(
        "after"
      ).value(
        CompiledVariable(
          "after"
        )
      ).build(),
      CompiledArgument.Builder(
        "categories"
      ).build(),
      CompiledArgument.Builder(
        "first"
      ).value(
        CompiledVariable(
          "first"
        )
      ).build(),
      CompiledArgument.Builder(
        "host"
      ).build(),
      CompiledArgument.Builder(
        "maxDaysOld"
      ).build(),
      CompiledArgument.Builder(
        "priceCode"
      ).build(),
      CompiledArgument.Builder(
        "recommendationPreference"
      ).value("searching"
      ).build(),
      CompiledArgument.Builder(
        "recommendationReferencePostId"
      ).build(),
      CompiledArgument.Builder(
        "searchTerm"
      ).value(
        CompiledVariable(
          "searchTerm"
        )
      ).build(),
      CompiledArgument.Builder(
        "sortingDirection"
      ).build(),
      CompiledArgument.Builder(
        "sortingField"
      ).build(),
      CompiledArgument.Builder(
        "systemTags"
      ).build(),
      CompiledArgument.Builder(
        "tags"
      ).build(),
    ))
    .selections(
      __posts
    ).build(),
  )
}
