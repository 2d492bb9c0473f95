/*
 * Reads and writes the JSON response of SearchTermResultsQuery, which holds a product search and a
 * video search. Data passes productSearches to ProductSearches, which reads an edges list, a
 * pageInfo object and a totalCount; each Edge pairs a cursor with a Node. Node and VideoSearches
 * read __typename, rewind, and let a fragment adapter read the rest of the same object, so each of
 * their call sites wraps them with obj(true) to get a rewindable buffered reader. Every field is
 * required, since an unseen key makes missingField fail the parse, and toJson writes fields back
 * in RESPONSE_NAMES order.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchTermResultsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.ProductDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchTermResultsQuery_ResponseAdapter {
  /**
   * Root adapter; productSearches and videoSearches must both appear, and they may come in either
   * order.
   */
  public object Data : Adapter<SearchTermResultsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productSearches",
      "videoSearches",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.Data {
      var productSearches: SearchTermResultsQuery.ProductSearches? = null
      var videoSearches: SearchTermResultsQuery.VideoSearches? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productSearches = ProductSearches.obj().fromJson(reader,
              customScalarAdapters)
          // VideoSearches rewinds its object, so it is given buffered input via true.obj();
          // productSearches does not rewind and uses obj().
          1 -> videoSearches = VideoSearches.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the JSON lacks videoSearches, the loop ends with it still null and missingField reports
      // "videoSearches".
      return SearchTermResultsQuery.Data(
        productSearches = productSearches ?: missingField(reader, "productSearches"),
        videoSearches = videoSearches ?: missingField(reader, "videoSearches")
      )
    }

    /**
     * Writes both fields in RESPONSE_NAMES order, each value nested as an object under its name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.Data,
    ) {
      writer.name("productSearches")
      ProductSearches.obj().toJson(writer, customScalarAdapters, value.productSearches)
      writer.name("videoSearches")
      // true.obj() mirrors the read side.
      VideoSearches.obj(true).toJson(writer, customScalarAdapters, value.videoSearches)
    }
  }

  /**
   * Reads the product search connection: an edges list, a pageInfo object and a totalCount, each
   * required.
   */
  public object ProductSearches : Adapter<SearchTermResultsQuery.ProductSearches> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "pageInfo",
      "totalCount",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.ProductSearches {
      var edges: List<SearchTermResultsQuery.Edge>? = null
      var pageInfo: SearchTermResultsQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        // Example: {"totalCount":3,"edges":[...],"pageInfo":{...}} yields indexes 2, 0 and 1 in
        // that order and fills all three variables, so the order in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge does not rewind, so plain obj() is enough for each element; buffering is needed
          // only one level down, at Node.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis operator checks for null, not zero, so a totalCount of 0 is kept and only an
      // absent totalCount calls missingField.
      return SearchTermResultsQuery.ProductSearches(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.ProductSearches,
    ) {
      // Writes in RESPONSE_NAMES order, so the example above comes back out as edges, pageInfo,
      // totalCount whatever the input order was.
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads one edge; cursor is a required string, and node goes through Node with a buffered reader
   * because Node rewinds.
   */
  public object Edge : Adapter<SearchTermResultsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.Edge {
      var cursor: String? = null
      var node: SearchTermResultsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTermResultsQuery.Edge(
        cursor = cursor ?: missingField(reader, "cursor"),
        node = node ?: missingField(reader, "node")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a product node in two passes: the loop takes __typename, then the rewind goes back to
   * the object's first field so ProductDetails reads its fields from it.
   */
  public object Node : Adapter<SearchTermResultsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // This call must come after the rewind; without it the reader would sit at the end of the
      // object and the fragment adapter would see no fields.
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader,
          customScalarAdapters)
      return SearchTermResultsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename")
      ,
        productDetails = productDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no name of
      // their own.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters, value.productDetails)
    }
  }

  /**
   * Reads pagination state; both fields are required, so an absent endCursor or hasNextPage fails
   * the parse.
   */
  public object PageInfo : Adapter<SearchTermResultsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A hasNextPage of false passes the elvis check, because only null calls missingField.
      return SearchTermResultsQuery.PageInfo(
        endCursor = endCursor ?: missingField(reader, "endCursor"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Two-pass read like Node, with the PaginatedPosts fragment adapter reading the rest of the
   * object after the rewind.
   */
  public object VideoSearches : Adapter<SearchTermResultsQuery.VideoSearches> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTermResultsQuery.VideoSearches {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader,
          customScalarAdapters)
      return SearchTermResultsQuery.VideoSearches(
        __typename = __typename ?: missingField(reader, "__typename")
      ,
        paginatedPosts = paginatedPosts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTermResultsQuery.VideoSearches,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object opened by the caller's obj(true)
      // wrapper.
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
