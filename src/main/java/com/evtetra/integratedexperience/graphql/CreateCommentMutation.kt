/*
 * Defines the GraphQL mutation that sends one CommentInput as the createCommentData variable and
 * reads back the created comment. The Apollo runtime writes the variables through
 * serializeVariables, which delegates to the variables adapter, and sends the operation text from
 * document() with id() and name() identifying it. The reply is parsed by adapter() into Data. Data
 * holds a CreateComment whose fields come from the CommentNode fragment. rootField() describes the
 * same selection tree from the Mutation type for code that walks fields rather than JSON.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.CreateCommentMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.CreateCommentMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.selections.CreateCommentMutationSelections
import com.evtetra.integratedexperience.graphql.type.CommentInput
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two instances with equal createCommentData are equal and hash alike.
 */
data class CreateCommentMutation(
    val createCommentData: CommentInput
) : com.apollographql.apollo.api.Mutation<CreateCommentMutation.Data> {
    val ignoreErrors: Boolean = false

    /**
     * The createComment field is non-null, so a response missing it cannot produce a Data.
     */
    data class Data(
        val createComment: CreateComment
    ) : com.apollographql.apollo.api.Mutation.Data

    /**
     * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON
     * object.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = CreateCommentMutation_ResponseAdapter.Data.obj()

    /**
     * __typename is read because the document requests it explicitly. commentNode is parsed from
     * the same JSON object as the fields selected by the CommentNode fragment.
     */
    data class CreateComment(
        val __typename: String,
        val commentNode: CommentNode
    )

    /**
     * The root is named "data" and typed as Mutation, mirroring the top-level key of a GraphQL
     * response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
        .selections(CreateCommentMutationSelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is passed through unchanged, so the adapter decides whether omitted
        // input fields are written with their defaults.
        CreateCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "ac98657e368fda7ba34e53556d01236e4b06c777032f3b6a71f9eed123334012"
        const val OPERATION_NAME: String = "CreateComment"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
         * Kotlin template. UserDetails must be included because CommentNode spreads it on author.
         */
        val OPERATION_DOCUMENT: String =
            """mutation CreateComment(${'$'}createCommentData: CommentInput!) { createComment(createCommentData: ${'$'}createCommentData) { __typename ...CommentNode } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CommentNode on Comment { id postId replyTo author { __typename ...UserDetails } content createdAt viewerLiked likeCount level }"""
    }
}
