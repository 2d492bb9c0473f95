/*
 * Describes the SearchRecentDataQuery operation. It binds no variables and asks for two root
 * fields, productList aliased recentProducts and postList aliased recentVideos, both with type
 * RECENT. Products and posts come back as non-null lists whose entries use the ProductDetails and
 * PostNode fragments. The helper lists are declared innermost first so each is ready when the next
 * one references it.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.fragment.selections.ProductDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import com.evtetra.integratedexperience.graphql.type.PostList
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.ProductList
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

/**
 * Static Selections access for Fields of operation [SearchRecentDataQuery]
 */
public object SearchRecentDataQuerySelections {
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
   * posts is a non-null list of non-null Post, each entry read through __posts.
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
   * Only the literal type RECENT is sent. The count argument of both fields is listed with no
   * value, so the request leaves it to whatever the schema does when it is omitted. Unlike
   * SearchPopularDataQuery, this operation has no variable for passing a count.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "productList",
      ProductList.type.notNull()
    )
    .alias("recentProducts")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("count").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("RECENT"
      ).build(),
    ))
    .selections(
      __productList
    ).build(),
    CompiledField.Builder(
      "postList",
      PostList.type.notNull()
    )
    .alias("recentVideos")
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("count").build()
      ).build(),
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("type").build()
      ).value("RECENT"
      ).build(),
    ))
    .selections(
      __postList
    ).build(),
  )
}
