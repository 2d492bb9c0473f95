/*
 * Defines the Tags query, which takes no arguments and asks for all tags. Each tag is read through
 * the TagDetails fragment, which selects id, name and weight. The response adapter reads the reply
 * into Data, a list of Tag wrappers.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.TagsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.TagDetails
import com.evtetra.integratedexperience.graphql.selections.TagsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

class TagsQuery : com.apollographql.apollo.api.Query<TagsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  val ignoreErrors: Boolean = false

  /**
   * Left empty because the operation has no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = TagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(TagsQuerySelections.__root)
      .build()

  data class Data(
    val tags: List<Tag>
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Each list element keeps its __typename next to the TagDetails fragment that holds its fields.
   */
  data class Tag(
    val __typename: String,
    val tagDetails: TagDetails
  )

  /**
   * All instances compare equal, and hashing by class keeps hashCode consistent with that.
   */
  override fun equals(other: Any?): Boolean = other is TagsQuery

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "77ae5a9511916ec1ff5953369fdd542020bbdaed30b2e75a5e9df778f3982968"

    // The TagDetails fragment definition follows the query in the same string because the query
    // spreads it.
    val OPERATION_DOCUMENT: String
      get() = "query Tags { tags { __typename ...TagDetails } }  fragment TagDetails on Tag { id name weight }"

    const val OPERATION_NAME: String = "Tags"
  }
}
