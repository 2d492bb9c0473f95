package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.LLMSearchResult
import com.evtetra.integratedexperience.graphql.type.SearchSource
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [SearchQuery]
 */
public object SearchQuerySelections {
  /**
   * Fields for a source that resolves to Product, which are the Product fragment's fields after
   * __typename.
   */
  private val __onProduct: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Product",
      listOf("Product")
    ).b(
      ProductDetailsSelections.__root
    ).a(),
  )

  /**
   * Fields for a source that resolves to Post, which are the Post fragment's fields after
   * __typename.
   */
  private val __onPost: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Post",
      listOf("Post")
    ).b(
      PostNodeSelections.__root
    ).a(),
  )

  /**
   * Sources are polymorphic. __typename picks the branch that applies, either Product or Post, and
   * a source of any other type gets only __typename.
   */
  private val __sources: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Product",
      listOf("Product")
    ).b(
      __onProduct
    ).a(),
    q_2.a_2(
      "Post",
      listOf("Post")
    ).b(
      __onPost
    ).a(),
  )

  /**
   * text is non-null and sessionId is nullable. sources is a nullable list whose items are
   * non-null.
   */
  private val __search: List<v_2> = listOf(
    p_2.a_2(
      "text",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "sessionId",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "sources",
      r_2.a(r_2.b(SearchSource.type))
    )
    .d(
      __sources
    ).c(),
  )

  /**
   * A single search call is driven by the chatPromptInput variable, and the result is an
   * LLMSearchResult.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "search",
      r_2.b(LLMSearchResult.type)
    )
    .b(listOf(
      o_2.a_2(
        "chatPromptInput"
      ).b(
        x_2(
          "chatPromptInput"
        )
      ).a(),
    ))
    .d(
      __search
    ).c(),
  )
}
