/*
 * Reads and writes the JSON response of SearchRecentDataQuery. Data reads the two top-level
 * fields; RecentProducts and RecentVideos each read a list whose elements go to Product and Post.
 * Those element adapters read __typename, then rewind the same object so a fragment adapter
 * (ProductDetails or PostNode) can read its own fields from it, and a rewind works only on the
 * buffered reader that obj(true) gives them. Writing walks the same tree, with each fragment's
 * fields written into the object that already holds __typename.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchRecentDataQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.ProductDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchRecentDataQuery_ResponseAdapter {
  /**
   * Adapter for the root data object; both fields are required, so a response that lacks either
   * one fails in fromJson instead of producing a partial Data.
   */
  public object Data : Adapter<SearchRecentDataQuery.Data> {
    /**
     * The order of this list matters: selectName returns the position of the matched name, and the
     * when branches are keyed to those positions (0 = recentProducts, 1 = recentVideos).
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "recentProducts",
      "recentVideos",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRecentDataQuery.Data {
      var recentProducts: SearchRecentDataQuery.RecentProducts? = null
      var recentVideos: SearchRecentDataQuery.RecentVideos? = null
      // Fields may arrive in any order, for example recentVideos before recentProducts gives index
      // 1 and then 0; any result outside the listed indexes ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recentProducts = RecentProducts.obj().fromJson(reader, customScalarAdapters)
          1 -> recentVideos = RecentVideos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws for a field that was never assigned, so JSON holding only
      // recentProducts fails on recentVideos.
      return SearchRecentDataQuery.Data(
        recentProducts = recentProducts ?: missingField(reader, "recentProducts"),
        recentVideos = recentVideos ?: missingField(reader, "recentVideos")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRecentDataQuery.Data,
    ) {
      // Each name is written before its value, and obj() opens and closes the nested JSON object
      // around the child adapter's output.
      writer.name("recentProducts")
      RecentProducts.obj().toJson(writer, customScalarAdapters, value.recentProducts)
      writer.name("recentVideos")
      RecentVideos.obj().toJson(writer, customScalarAdapters, value.recentVideos)
    }
  }

  public object RecentProducts : Adapter<SearchRecentDataQuery.RecentProducts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "products",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRecentDataQuery.RecentProducts {
      // Stays null until the products key is seen; an empty JSON array still counts as present and
      // gives an empty list.
      var products: List<SearchRecentDataQuery.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() passes the nested reader in buffered form so each Product can be rewound;
          // each list element becomes one Product.
          0 -> products = Product.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchRecentDataQuery.RecentProducts(
        products = products ?: missingField(reader, "products")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRecentDataQuery.RecentProducts,
    ) {
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Adapter for one product element, which carries __typename plus the fields that ProductDetails
   * reads; fromJson needs a reader that can rewind.
   */
  public object Product : Adapter<SearchRecentDataQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRecentDataQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // Runs after the rewind, so the fragment adapter starts again at the first field of the same
      // product object, while the __typename read above stays in its own variable.
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader,
          customScalarAdapters)
      return SearchRecentDataQuery.Product(
        __typename = __typename ?: missingField(reader, "__typename")
      ,
        productDetails = productDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRecentDataQuery.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename instead of a nested one.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters, value.productDetails)
    }
  }

  /**
   * Works like RecentProducts for the posts list; its elements go through Post, which rewinds, and
   * a missing posts key fails the parse.
   */
  public object RecentVideos : Adapter<SearchRecentDataQuery.RecentVideos> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "posts",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRecentDataQuery.RecentVideos {
      var posts: List<SearchRecentDataQuery.Post>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() passes each post in buffered form for the same reason as products:
          // Post.fromJson rewinds it.
          0 -> posts = Post.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchRecentDataQuery.RecentVideos(
        posts = posts ?: missingField(reader, "posts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRecentDataQuery.RecentVideos,
    ) {
      writer.name("posts")
      Post.obj(true).list().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  /**
   * Same two-pass read as Product: __typename first, then a rewind so the PostNode fragment
   * adapter reads the same object.
   */
  public object Post : Adapter<SearchRecentDataQuery.Post> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRecentDataQuery.Post {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val postNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)
      return SearchRecentDataQuery.Post(
        __typename = __typename ?: missingField(reader, "__typename")
      ,
        postNode = postNode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRecentDataQuery.Post,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are added to the object that already holds __typename.
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }
  }
}
