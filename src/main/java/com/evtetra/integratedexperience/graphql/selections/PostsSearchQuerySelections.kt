package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [PostsSearchQuery]
 */
public object PostsSearchQuerySelections {
  /**
   * Selection set for the aliased posts field. The __typename field comes before the PaginatedPost
   * fragment so the response can be matched to that fragment's fields.
   */
  private val __posts: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "PaginatedPost",
      listOf("PaginatedPost")
    ).b(
      PaginatedPostsSelections.__root
    ).a(),
  )

  /**
   * The posts field is aliased videoSearches. Only after, first and searchTerm are bound to
   * operation variables. recommendationPreference is fixed to "searching", and the other arguments
   * are named with no value.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "posts",
      r_2.b(PaginatedPost.type)
    )
    .a("videoSearches")
    .b(listOf(
      o_2.a_2(
        "after"
      ).b(
        x_2(
          "after"
        )
      ).a(),
      o_2.a_2(
        "categories"
      ).a(),
      o_2.a_2(
        "first"
      ).b(
        x_2(
          "first"
        )
      ).a(),
      o_2.a_2(
        "host"
      ).a(),
      o_2.a_2(
        "maxDaysOld"
      ).a(),
      o_2.a_2(
        "priceCode"
      ).a(),
      o_2.a_2(
        "recommendationPreference"
      ).b("searching"
      ).a(),
      o_2.a_2(
        "recommendationReferencePostId"
      ).a(),
      o_2.a_2(
        "searchTerm"
      ).b(
        x_2(
          "searchTerm"
        )
      ).a(),
      o_2.a_2(
        "sortingDirection"
      ).a(),
      o_2.a_2(
        "sortingField"
      ).a(),
      o_2.a_2(
        "systemTags"
      ).a(),
      o_2.a_2(
        "tags"
      ).a(),
    ))
    .d(
      __posts
    ).c(),
  )
}
