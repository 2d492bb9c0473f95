/*
 * Converts the JSON response of the popular-search query into SearchPopularDataQuery model
 * objects, and writes those objects back to JSON. Data reads the four top-level sections and hands
 * each one to its own nested adapter. The two term sections are plain string lists. The video and
 * product sections are lists whose elements are each read twice: first for __typename, then, after
 * the reader is rewound, by the shared post or product fragment adapter. Each fromJson collects
 * fields in any order into nullable locals and checks for them only once the object ends. A
 * missing required field therefore fails through missingField rather than producing a partial
 * model.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchPopularDataQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.ProductDetailsImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchPopularDataQuery_ResponseAdapter {
  public object Data : Adapter<SearchPopularDataQuery.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson are keyed to those indexes. Reordering the names without reordering the branches
     * would send fields to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("popularSearches", "trendingVideos",
        "trendingProducts", "recentSearches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.Data {
      var _popularSearches: SearchPopularDataQuery.PopularSearches? = null
      var _trendingVideos: SearchPopularDataQuery.TrendingVideos? = null
      var _trendingProducts: SearchPopularDataQuery.TrendingProducts? = null
      var _recentSearches: SearchPopularDataQuery.RecentSearches? = null
      // Fields may arrive in any order. Each pass reads one listed field, and any result other
      // than 0 to 3 ends the loop as the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it enters and leaves the nested JSON object
          // around that object's own fields.
          0 -> _popularSearches = PopularSearches.obj().fromJson(reader, customScalarAdapters)
          1 -> _trendingVideos = TrendingVideos.obj().fromJson(reader, customScalarAdapters)
          2 -> _trendingProducts = TrendingProducts.obj().fromJson(reader,
              customScalarAdapters)
          3 -> _recentSearches = RecentSearches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Presence is checked only here, after the whole object has been read. If any of the four
      // sections is still null, missingField raises instead of Data being built.
      return SearchPopularDataQuery.Data(
        popularSearches = _popularSearches ?: missingField(reader, "popularSearches"),
        trendingVideos = _trendingVideos ?: missingField(reader, "trendingVideos"),
        trendingProducts = _trendingProducts ?: missingField(reader, "trendingProducts"),
        recentSearches = _recentSearches ?: missingField(reader, "recentSearches")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.Data
    ) {
      // Names are written in this fixed order, whatever order they were read in. The enclosing
      // object is opened and closed by the caller, not here.
      writer.name("popularSearches")
      PopularSearches.obj().toJson(writer, customScalarAdapters, value.popularSearches)
      writer.name("trendingVideos")
      TrendingVideos.obj().toJson(writer, customScalarAdapters, value.trendingVideos)
      writer.name("trendingProducts")
      TrendingProducts.obj().toJson(writer, customScalarAdapters, value.trendingProducts)
      writer.name("recentSearches")
      RecentSearches.obj().toJson(writer, customScalarAdapters, value.recentSearches)
    }
  }

  public object PopularSearches : Adapter<SearchPopularDataQuery.PopularSearches> {
    public val RESPONSE_NAMES: List<String> = listOf("searchTerms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.PopularSearches {
      var _searchTerms: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty list, which still counts as present; only an absent
          // key leads to missingField.
          0 -> _searchTerms = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchPopularDataQuery.PopularSearches(
        searchTerms = _searchTerms ?: missingField(reader, "searchTerms")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.PopularSearches
    ) {
      writer.name("searchTerms")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.searchTerms)
    }
  }

  public object TrendingVideos : Adapter<SearchPopularDataQuery.TrendingVideos> {
    public val RESPONSE_NAMES: List<String> = listOf("posts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.TrendingVideos {
      var _posts: List<SearchPopularDataQuery.Post>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each post object so that the rewind inside Post.fromJson can read it
          // a second time.
          0 -> _posts = Post.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchPopularDataQuery.TrendingVideos(
        posts = _posts ?: missingField(reader, "posts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.TrendingVideos
    ) {
      writer.name("posts")
      Post.obj(true).list().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  public object Post : Adapter<SearchPopularDataQuery.Post> {
    /**
     * Only __typename is read directly; every other field of a post is left to the PostNode
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.Post {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object up to its end. The reader is therefore rewound to the
      // object's start before the fragment adapter reads the same fields again; without this, the
      // fragment would see an exhausted object.
      reader.rewind()
      val postNode =
          PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)
      return SearchPopularDataQuery.Post(
        __typename = __typename ?: missingField(reader, "__typename"),
        postNode = postNode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.Post
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, so
      // postNode gets no name or nested object of its own.
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters,
          value.postNode)
    }
  }

  public object TrendingProducts : Adapter<SearchPopularDataQuery.TrendingProducts> {
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.TrendingProducts {
      var _products: List<SearchPopularDataQuery.Product>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with posts, each product is buffered, because Product.fromJson rewinds it to
          // re-read it with the fragment adapter.
          0 -> _products = Product.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchPopularDataQuery.TrendingProducts(
        products = _products ?: missingField(reader, "products")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.TrendingProducts
    ) {
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Product : Adapter<SearchPopularDataQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.Product {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in Post: rewind, then let the ProductDetails fragment
      // adapter consume the full object.
      reader.rewind()
      val productDetails =
          ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)
      return SearchPopularDataQuery.Product(
        __typename = __typename ?: missingField(reader, "__typename"),
        productDetails = productDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
          value.productDetails)
    }
  }

  public object RecentSearches : Adapter<SearchPopularDataQuery.RecentSearches> {
    public val RESPONSE_NAMES: List<String> = listOf("searchTerms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPopularDataQuery.RecentSearches {
      var _searchTerms: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as PopularSearches but produces the distinct RecentSearches
          // type, so the two adapters are not interchangeable.
          0 -> _searchTerms = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchPopularDataQuery.RecentSearches(
        searchTerms = _searchTerms ?: missingField(reader, "searchTerms")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPopularDataQuery.RecentSearches
    ) {
      writer.name("searchTerms")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.searchTerms)
    }
  }
}
