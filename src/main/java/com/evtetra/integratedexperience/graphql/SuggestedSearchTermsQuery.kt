/*
 * Defines the SuggestedSearchTerms query, which takes no arguments and returns a list of search
 * term strings. Apollo sends the document, name and id from the companion object, and the response
 * adapter reads the reply into Data.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SuggestedSearchTermsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.selections.SuggestedSearchTermsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

class SuggestedSearchTermsQuery : com.apollographql.apollo.api.Query<SuggestedSearchTermsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  val ignoreErrors: Boolean = false

  /**
   * The body is empty because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = SuggestedSearchTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(SuggestedSearchTermsQuerySelections.__root)
      .build()

  data class Data(
    val suggestedSearchTerms: List<String>
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Every instance equals every other, since with no properties there is nothing to tell them
   * apart. hashCode uses the class so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other is SuggestedSearchTermsQuery

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "96f11592660999ca5adbf9559e097985c8584c15619ed2ce0d8aa7a65d82ce4d"

    val OPERATION_DOCUMENT: String
      get() = "query SuggestedSearchTerms { suggestedSearchTerms }"

    const val OPERATION_NAME: String = "SuggestedSearchTerms"
  }
}
