/*
 * Describes the ProductSearchQuery operation as a static Apollo selection tree. searchProducts
 * returns a page with edges, pageInfo and totalCount, and each edge holds a non-null Product node
 * whose fields come from the ProductDetailsSelections fragment. The private lists are declared
 * innermost first (__node, __edges, __pageInfo, __searchProducts, then __root) because each is
 * read by the next during object initialization.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.PaginatedProducts
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductEdge
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [ProductSearchQuery]
 */
public object ProductSearchQuerySelections {
  /**
   * Product node body: __typename plus a fragment whose only possible type is Product, pulling in
   * ProductDetailsSelections.__root.
   */
  private val __node: List<CompiledSelection> = listOf(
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
   * Each edge exposes only its node; no edge-level cursor is selected.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "node",
      Product.type.notNull()
    )
    .selections(
      __node
    ).build(),
  )

  /**
   * Paging data for the result set. endCursor and hasNextPage are both typed non-null, so a page
   * always carries both.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "endCursor",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "hasNextPage",
      GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * edges is a non-null list of non-null ProductEdge, so neither the list nor any entry may be
   * null; a page with no results comes back as an empty list. totalCount is a non-null Int.
   */
  private val __searchProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "edges",
      ProductEdge.type.notNull().list().notNull()
    )
    .selections(
      __edges
    ).build(),
    CompiledField.Builder(
      "pageInfo",
      PageInfoType.type.notNull()
    )
    .selections(
      __pageInfo
    ).build(),
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * Four arguments are listed. after, first and searchTerm each bind to the operation variable of
   * the same name. engine is listed with no value, so nothing is sent for it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "searchProducts",
      PaginatedProducts.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("after").build()
      ).value(
        CompiledVariable(
          "after"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("engine").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("first").build()
      ).value(
        CompiledVariable(
          "first"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("searchTerm").build()
      ).value(
        CompiledVariable(
          "searchTerm"
        )
      ).build(),
    ))
    .selections(
      __searchProducts
    ).build(),
  )
}
