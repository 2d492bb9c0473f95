package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.evtetra.integratedexperience.graphql.type.PostList
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductList
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2

/**
 * Static Selections access for Fields of operation [SearchRecentDataQuery]
 */
public object SearchRecentDataQuerySelections {
  /**
   * Each recent product is read through the Product fragment, after __typename.
   */
  private val __products: List<v_2> = listOf(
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
   * Selects the non-null products list inside recentProducts.
   */
  private val __productList: List<v_2> = listOf(
    p_2.a_2(
      "products",
      r_2.b(r_2.a(r_2.b(Product.type)))
    )
    .d(
      __products
    ).c(),
  )

  /**
   * Each recent post is read through the Post fragment, after __typename.
   */
  private val __posts: List<v_2> = listOf(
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
   * Selects the non-null posts list inside recentVideos.
   */
  private val __postList: List<v_2> = listOf(
    p_2.a_2(
      "posts",
      r_2.b(r_2.a(r_2.b(Post.type)))
    )
    .d(
      __posts
    ).c(),
  )

  /**
   * productList and postList are each aliased, as recentProducts and recentVideos. Both use type
   * RECENT, and count is named with no value bound, unlike the popular query, which binds count to
   * variables.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "productList",
      r_2.b(ProductList.type)
    )
    .a("recentProducts")
    .b(listOf(
      o_2.a_2(
        "count"
      ).a(),
      o_2.a_2(
        "type"
      ).b("RECENT"
      ).a(),
    ))
    .d(
      __productList
    ).c(),
    p_2.a_2(
      "postList",
      r_2.b(PostList.type)
    )
    .a("recentVideos")
    .b(listOf(
      o_2.a_2(
        "count"
      ).a(),
      o_2.a_2(
        "type"
      ).b("RECENT"
      ).a(),
    ))
    .d(
      __postList
    ).c(),
  )
}
