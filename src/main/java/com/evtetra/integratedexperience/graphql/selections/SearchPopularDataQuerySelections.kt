/*
 * Describes the SearchPopularDataQuery operation, which fetches four root fields in one request:
 * two searchTerms lookups, a postList and a productList. Each root field is aliased
 * (popularSearches, trendingVideos, trendingProducts, recentSearches). The aliases are needed
 * because searchTerms appears twice with different arguments, and without them both results would
 * share one response key. Posts and products reuse the PostNode and ProductDetails fragments. The
 * two counts come from variables, while every type argument is a fixed literal. Helper lists sit
 * above __root so they are initialized before it reads them.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.evtetra.integratedexperience.graphql.type.PostList
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductList
import com.evtetra.integratedexperience.graphql.type.SearchTerms
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [SearchPopularDataQuery]
 */
public object SearchPopularDataQuerySelections {
  /**
   * Body of popularSearches: a non-null list of non-null strings.
   */
  private val __searchTerms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "searchTerms",
      GraphQLString.type.notNull().list().notNull()
    ).build(),
  )

  /**
   * Per-post body: __typename plus a fragment limited to Post, filled from
   * PostNodeSelections.__root.
   */
  private val __posts: List<CompiledSelection> = listOf(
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
   * posts is a non-null list of non-null Post, so an empty result is an empty list. Each entry is
   * read through __posts.
   */
  private val __postList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "posts",
      Post.type.notNull().list().notNull()
    )
    .selections(
      __posts
    ).build(),
  )

  /**
   * Per-product body: __typename plus a fragment limited to Product, filled from
   * ProductDetailsSelections.__root.
   */
  private val __products: List<CompiledSelection> = listOf(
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
   * products is a non-null list of non-null Product, each entry read through __products.
   */
  private val __productList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "products",
      Product.type.notNull().list().notNull()
    )
    .selections(
      __products
    ).build(),
  )

  /**
   * Holds the same selection as __searchTerms, kept as its own list for the recentSearches field.
   */
  private val __searchTerms2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "searchTerms",
      GraphQLString.type.notNull().list().notNull()
    ).build(),
  )

  /**
   * Both searchTerms entries share one field name. The response separates them by alias, while
   * Apollo's normalized cache separates them by their type argument (POPULAR or RECENT), since
   * field cache keys include arguments. For example, postListCount sets count on trendingVideos
   * only, and productListCount sets count on trendingProducts only.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "searchTerms",
      SearchTerms.type.notNull()
    )
    .alias("popularSearches")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("POPULAR"
      ).build(),
    ))
    .selections(
      __searchTerms
    ).build(),
    CompiledField.Builder(
      "postList",
      PostList.type.notNull()
    )
    .alias("trendingVideos")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("count").build()
      ).value(
        CompiledVariable(
          "postListCount"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("POPULAR"
      ).build(),
    ))
    .selections(
      __postList
    ).build(),
    CompiledField.Builder(
      "productList",
      ProductList.type.notNull()
    )
    .alias("trendingProducts")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("count").build()
      ).value(
        CompiledVariable(
          "productListCount"
        )
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("POPULAR"
      ).build(),
    ))
    .selections(
      __productList
    ).build(),
    CompiledField.Builder(
      "searchTerms",
      SearchTerms.type.notNull()
    )
    .alias("recentSearches")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("RECENT"
      ).build(),
    ))
    .selections(
      __searchTerms2
    ).build(),
  )
}
