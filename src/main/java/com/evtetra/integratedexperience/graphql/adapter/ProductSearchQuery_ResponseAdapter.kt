package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ProductSearchQuery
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

object ProductSearchQuery_ResponseAdapter {
  object Data : Adapter<ProductSearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductSearchQuery.Data {
      var searchProducts: ProductSearchQuery.SearchProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchProducts = SearchProducts.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ProductSearchQuery.Data(
        searchProducts = searchProducts ?: missingField(reader, "searchProducts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductSearchQuery.Data
    ) {
      writer.name("searchProducts")
      SearchProducts.obj().toJson(writer, customScalarAdapters, value.searchProducts)
    }
  }

  object SearchProducts : Adapter<ProductSearchQuery.SearchProducts> {
    /**
     * Indexes 0, 1, 2 in the when below follow this order; reordering the list without the
     * branches would mix up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductSearchQuery.SearchProducts {
      var edges: List<ProductSearchQuery.Edge>? = null
      var pageInfo: ProductSearchQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each Edge are non-null; a null element would fail in Edge.obj()
          // rather than be kept.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; totalCount of zero is a valid value, only an absent key
      // fails.
      return ProductSearchQuery.SearchProducts(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductSearchQuery.SearchProducts
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge : Adapter<ProductSearchQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductSearchQuery.Edge {
      var node: ProductSearchQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Node rewinds the reader to parse the ProductDetails
          // fragment from the start of the object.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductSearchQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductSearchQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  object Node : Adapter<ProductSearchQuery.Node> {
    /**
     * __typename is the only field read directly; product fields are left to the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductSearchQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment
      reader.rewind()
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader,
          customScalarAdapters)
      return ProductSearchQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        productDetails = productDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductSearchQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the node object after __typename.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters, value.productDetails)
    }
  }

  object PageInfo : Adapter<ProductSearchQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductSearchQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is read with the non-null adapter, so a JSON null cursor fails here even on
          // the last page.
          0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage false is a valid value; only a missing key triggers missingField.
      return ProductSearchQuery.PageInfo(
        endCursor = endCursor ?: missingField(reader, "endCursor"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductSearchQuery.PageInfo
    ) {
      writer.name("endCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
