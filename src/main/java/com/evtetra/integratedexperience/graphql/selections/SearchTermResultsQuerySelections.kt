/*
 * Describes, as Apollo compiled selections, the response shape of a search that fetches two lists
 * in one request: products from the searchProducts field, returned under the key productSearches,
 * and posts from the posts field, returned under videoSearches. The private lists nest bottom-up:
 * node goes into edges, and edges and pageInfo go into the product page; only __root is public. A
 * Kotlin object initializes its properties top to bottom, so each list must be declared before the
 * list that embeds it, or the outer list would read an uninitialized value.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.PaginatedPost
import com.evtetra.integratedexperience.graphql.type.PaginatedProducts
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductEdge
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SearchTermResultsQuerySelections {
  /**
   * Each product node selects __typename next to the Product fragment, because the runtime applies
   * the fragment's fields only when the typename is one of the listed possible types, here just
   * Product.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Product", listOf("Product")).selections(ProductDetailsSelections.__root).build()
  )

  /**
   * One edge pairs a non-null cursor string with the product node selected above.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("node", Product.type.notNull()).selections(__node).build()
  )

  /**
   * Both endCursor and hasNextPage are declared non-null, so every page must carry a string
   * cursor, even when there is no next page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("endCursor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * edges is typed [ProductEdge!]!: neither the list nor any element may be null, so a search with
   * no matches has to arrive as an empty list. totalCount is a non-null Int read beside the page.
   */
  private val __searchProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ProductEdge.type.notNull().list().notNull()).selections(__edges).build(),
    CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * This follows the same pattern as the product node: __typename is selected so the runtime can
   * check the PaginatedPost fragment's type condition before it applies that fragment's fields.
   */
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PaginatedPost", listOf("PaginatedPost")).selections(PaginatedPostsSelections.__root).build()
  )

  /**
   * Both root fields take the same after, first and searchTerm variables, so a single call pages
   * products and posts with one cursor value and one page size; for example, first = 10 passes 10
   * to both fields. Because of the aliases, the response data appears under productSearches and
   * videoSearches, not under the schema field names. Arguments built without a value, such as
   * engine or tags, carry no value here, while recommendationPreference is fixed to the literal
   * searching.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchProducts", PaginatedProducts.type.notNull()).alias("productSearches").arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("after").build()).value(CompiledVariable("after")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("engine").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(CompiledVariable("first")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("searchTerm").build()).value(CompiledVariable("searchTerm")).build()
        )).selections(__searchProducts).build(),
    CompiledField.Builder("posts", PaginatedPost.type.notNull()).alias("videoSearches").arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("after").build()).value(CompiledVariable("after")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("categories").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(CompiledVariable("first")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("host").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("maxDaysOld").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("priceCode").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationPreference").build()).value("searching").build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("searchTerm").build()).value(CompiledVariable("searchTerm")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingDirection").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingField").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("systemTags").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("tags").build()).build()
        )).selections(__posts).build()
  )
}
