package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.evtetra.integratedexperience.graphql.type.PostList
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductList
import com.evtetra.integratedexperience.graphql.type.SearchTerms
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [SearchPopularDataQuery]
 */
public object SearchPopularDataQuerySelections {
  /**
   * Term strings for the popularSearches alias. The list and its items are non-null.
   */
  private val __searchTerms: List<v_2> = listOf(
    p_2.a_2(
      "searchTerms",
      r_2.b(r_2.a(r_2.b(GraphQLString.type)))
    ).c(),
  )

  /**
   * Each trending post is read through the Post fragment, after __typename.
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
   * Selects the posts list inside the trendingVideos PostList.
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
   * Each trending product is read through the Product fragment, after __typename.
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
   * Selects the products list inside the trendingProducts ProductList.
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
   * This duplicates __searchTerms under its own name and serves the recentSearches alias.
   */
  private val __searchTerms2: List<v_2> = listOf(
    p_2.a_2(
      "searchTerms",
      r_2.b(r_2.a(r_2.b(GraphQLString.type)))
    ).c(),
  )

  /**
   * searchTerms is queried twice, with type POPULAR and type RECENT, so the aliases
   * popularSearches and recentSearches are required to keep the two response keys apart. The
   * trending lists take their counts from the variables postListCount and productListCount, with
   * type fixed to POPULAR.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "searchTerms",
      r_2.b(SearchTerms.type)
    )
    .a("popularSearches")
    .b(listOf(
      o_2.a_2(
        "type"
      ).b("POPULAR"
      ).a(),
    ))
    .d(
      __searchTerms
    ).c(),
    p_2.a_2(
      "postList",
      r_2.b(PostList.type)
    )
    .a("trendingVideos")
    .b(listOf(
      o_2.a_2(
        "count"
      ).b(
        x_2(
          "postListCount"
        )
      ).a(),
      o_2.a_2(
        "type"
      ).b("POPULAR"
      ).a(),
    ))
    .d(
      __postList
    ).c(),
    p_2.a_2(
      "productList",
      r_2.b(ProductList.type)
    )
    .a("trendingProducts")
    .b(listOf(
      o_2.a_2(
        "count"
      ).b(
        x_2(
          "productListCount"
        )
      ).a(),
      o_2.a_2(
        "type"
      ).b("POPULAR"
      ).a(),
    ))
    .d(
      __productList
    ).c(),
    p_2.a_2(
      "searchTerms",
      r_2.b(SearchTerms.type)
    )
    .a("recentSearches")
    .b(listOf(
      o_2.a_2(
        "type"
      ).b("RECENT"
      ).a(),
    ))
    .d(
      __searchTerms2
    ).c(),
  )
}
