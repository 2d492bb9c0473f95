/*
 * Describes the SearchQuery operation. search takes a chatPromptInput variable and returns a
 * non-null LLMSearchResult with text, an optional sessionId and a list of sources. Each source is
 * a SearchSource that may be a Product or a Post. __sources selects __typename and one fragment
 * per type so that only the matching branch applies, and each branch goes through __onProduct or
 * __onPost to reach the shared ProductDetails or PostNode fields. The lists are declared innermost
 * first so each exists when the next one references it.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.LLMSearchResult
import com.evtetra.integratedexperience.graphql.type.SearchSource
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [SearchQuery]
 */
public object SearchQuerySelections {
  /**
   * Product branch: selects __typename again, then the ProductDetailsSelections fields under a
   * condition limited to Product.
   */
  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Product",
      listOf("Product")
    ).selections(
      ProductDetailsSelections.__root
    ).build(),
  )

  /**
   * Post branch: selects __typename again, then the PostNodeSelections fields under a condition
   * limited to Post.
   */
  private val __onPost: List<CompiledSelection> = listOf(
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
   * Each fragment lists a single possible type, so a source whose __typename is Product gets only
   * the __onProduct fields, one that is Post gets only the __onPost fields, and any other type
   * gets just __typename.
   */
  private val __sources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Product",
      listOf("Product")
    ).selections(
      __onProduct
    ).build(),
    CompiledFragment.Builder(
      "Post",
      listOf("Post")
    ).selections(
      __onPost
    ).build(),
  )

  /**
   * text is non-null, while sessionId is nullable. sources is a nullable list of non-null entries,
   * so an absent list and an empty list are distinct cases for callers.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "text",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "sessionId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "sources",
      SearchSource.type.notNull().list()
    )
    .selections(
      __sources
    ).build(),
  )

  /**
   * One argument, chatPromptInput, bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "search",
      LLMSearchResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("chatPromptInput").build()
      ).value(
        CompiledVariable(
          "chatPromptInput"
        )
      ).build(),
    ))
    .selections(
      __search
    ).build(),
  )
}
