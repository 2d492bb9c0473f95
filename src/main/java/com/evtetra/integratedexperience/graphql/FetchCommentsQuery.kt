package com.evtetra.integratedexperience.graphql

import api.CustomScalarAdapters
import api.FieldSpec
import api.JsonAdapter
import api.Operation
import network.model.ResultItem
import api.toObjectAdapter
import com.evtetra.integratedexperience.graphql.adapter.FetchCommentsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.FetchCommentsQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.selections.FetchCommentsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Null first, after or upToLevel are sent as null variables, or left out when defaults apply,
 * letting the server choose page size and depth.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class FetchCommentsQuery(
  val postId: String,
  val first: Int?,
  val after: String?,
  val upToLevel: Int?,
) : Operation<FetchCommentsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaults decides whether variables left at their default are written at all.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    FetchCommentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): JsonAdapter<Data> = FetchCommentsQuery_ResponseAdapter.Data.toObjectAdapter()

  fun rootField(): FieldSpec = FieldSpec.Builder("data", Query.type)
      .selections(FetchCommentsQuerySelections.__root)
      .build()

  data class Data(
    val comments: Comments,
  ) : ResultItem.Payload

  data class Comments(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * The CommentNode fragment fields are read from the same JSON object as __typename, not from a
   * nested one.
   */
  data class Node(
    val __typename: String,
    val commentNode: CommentNode,
  )

  /**
   * endCursor is non-null here, so a page with no edges must still return a cursor or parsing
   * fails.
   */
  data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
  )

  companion object {
    /**
     * Must match the hash the server holds for OPERATION_DOCUMENT; editing the query text without
     * regenerating this id breaks persisted-query lookups.
     */
    const val OPERATION_ID: String = "518f52aa476e9eb1dcdefd0861e2557c662b6ead48499c5178887a6b076f57f5"

    /**
     * A getter rather than a const so the dollar escapes build the text each read; the fragments
     * named in the query must stay appended here or the server rejects it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchComments(${'$'}postId: String!, ${'$'}first: Int, ${'$'}after: String, ${'$'}upToLevel: Int) { comments(postId: ${'$'}postId, first: ${'$'}first, after: ${'$'}after, upToLevel: ${'$'}upToLevel) { edges { node { __typename ...CommentNode } } pageInfo { endCursor hasNextPage } } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CommentNode on Comment { id postId replyTo author { __typename ...UserDetails } content createdAt viewerLiked likeCount level }"

    const val OPERATION_NAME: String = "FetchComments"
  }
}
