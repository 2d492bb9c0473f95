/*
 * Converts the JSON response of the search query into SearchQuery model objects and back. Data
 * holds one search, and Search reads a required text, an optional sessionId and an optional list
 * of sources. Each source is polymorphic: Source reads __typename first, then rewinds and runs
 * OnProduct or OnPost only when that typename matches. Each of those adapters rewinds again to
 * hand the whole object to the product or post fragment adapter. A source whose typename matches
 * neither keeps only its __typename.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.ProductDetailsImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchQuery_ResponseAdapter {
  public object Data : Adapter<SearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var _search: SearchQuery.Search? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing search key makes missingField raise, so no partial Data is ever returned.
      return SearchQuery.Data(
        search = _search ?: missingField(reader, "search")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Data
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object Search : Adapter<SearchQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "sessionId", "sources")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      var text: String? = null
      var sessionId: String? = null
      var sources: List<SearchQuery.Source>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is required and is read with the non-null adapter. sessionId and sources accept
          // JSON null and stay null when absent, so only text is checked after the loop.
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each source so that Source and its OnProduct and OnPost adapters can
          // rewind it. nullable() lets the whole list be JSON null.
          2 -> sources = Source.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Search(
        text = text ?: missingField(reader, "text"),
        sessionId = sessionId,
        sources = sources
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("sources")
      Source.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sources)
    }
  }

  public object Source : Adapter<SearchQuery.Source> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Source {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which branches run, so without it no branch can be chosen. An
      // IllegalStateException is thrown here instead of missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onProduct: SearchQuery.OnProduct? = null
      var onPost: SearchQuery.OnPost? = null
      // evaluate compares the read typename with the listed possible type. For example, __typename
      // "Post" fails this check and passes the next one, leaving onProduct null and setting
      // onPost.
      if (possibleTypes("Product").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop consumed the object, so each branch rewinds to the object's start
        // before its adapter reads it again.
        reader.rewind()
        onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above rather than an else, so a typename matching
      // neither, such as "User", leaves both onProduct and onPost null.
      if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPost = OnPost.fromJson(reader, customScalarAdapters)
      }
      return SearchQuery.Source(
        __typename = __typename_,
        onProduct = onProduct,
        onPost = onPost
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Source
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the branches that were set are written. Each writes its fields into this same object
      // after __typename, so a source with neither branch emits just __typename.
      if (value.onProduct != null) {
        OnProduct.toJson(writer, customScalarAdapters, value.onProduct)
      }
      if (value.onPost != null) {
        OnPost.toJson(writer, customScalarAdapters, value.onPost)
      }
    }
  }

  public object OnProduct : Adapter<SearchQuery.OnProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.OnProduct {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the third read of the same source object: the reader is rewound again so that the
      // ProductDetails fragment adapter sees every field.
      reader.rewind()
      val productDetails =
          ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)
      return SearchQuery.OnProduct(
        __typename = __typename ?: missingField(reader, "__typename"),
        productDetails = productDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.OnProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
          value.productDetails)
    }
  }

  public object OnPost : Adapter<SearchQuery.OnPost> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.OnPost {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is rewound for the same reason as in OnProduct, letting the PostNode fragment
      // adapter read the whole object.
      reader.rewind()
      val postNode =
          PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)
      return SearchQuery.OnPost(
        __typename = __typename ?: missingField(reader, "__typename"),
        postNode = postNode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.OnPost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters,
          value.postNode)
    }
  }
}
