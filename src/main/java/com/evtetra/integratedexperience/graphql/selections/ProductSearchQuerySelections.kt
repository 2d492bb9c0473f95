package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.PaginatedProducts
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductEdge
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [ProductSearchQuery]
 */
public object ProductSearchQuerySelections {
  /**
   * Each node selects __typename and then the Product fragment, so the shared
   * ProductDetailsSelections fields decide what a node holds.
   */
  private val __node: List<v_2> = listOf(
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
   * Each edge exposes only its node. Edges carry no cursor here, so pagination depends on
   * pageInfo.
   */
  private val __edges: List<v_2> = listOf(
    p_2.a_2(
      "node",
      r_2.b(Product.type)
    )
    .d(
      __node
    ).c(),
  )

  /**
   * endCursor is read back as the next after variable, and hasNextPage tells whether to request
   * another page.
   */
  private val __pageInfo: List<v_2> = listOf(
    p_2.a_2(
      "endCursor",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "hasNextPage",
      r_2.b(GraphQLBoolean.type)
    ).c(),
  )

  /**
   * The edges list is non-null and so are its items. pageInfo and totalCount are non-null as well.
   */
  private val __searchProducts: List<v_2> = listOf(
    p_2.a_2(
      "edges",
      r_2.b(r_2.a(r_2.b(ProductEdge.type)))
    )
    .d(
      __edges
    ).c(),
    p_2.a_2(
      "pageInfo",
      r_2.b(PageInfoType.type)
    )
    .d(
      __pageInfo
    ).c(),
    p_2.a_2(
      "totalCount",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  /**
   * after, first and searchTerm come from operation variables. engine is named with no value
   * bound.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "searchProducts",
      r_2.b(PaginatedProducts.type)
    )
    .b(listOf(
      o_2.a_2(
        "after"
      ).b(
        x_2(
          "after"
        )
      ).a(),
      o_2.a_2(
        "engine"
      ).a(),
      o_2.a_2(
        "first"
      ).b(
        x_2(
          "first"
        )
      ).a(),
      o_2.a_2(
        "searchTerm"
      ).b(
        x_2(
          "searchTerm"
        )
      ).a(),
    ))
    .d(
      __searchProducts
    ).c(),
  )
}
