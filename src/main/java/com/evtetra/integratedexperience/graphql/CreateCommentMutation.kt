package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.CreateCommentMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.CreateCommentMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.selections.CreateCommentMutationSelections
import com.evtetra.integratedexperience.graphql.type.CommentInput
import com.evtetra.integratedexperience.graphql.type.Mutation
import eb.i0_2
import eb.m0_2
import eb.p_2
import eb.y_2
import ib.g_2

/**
 * Each instance carries exactly one CommentInput, sent as the required $createCommentData
 * variable. As a data class, two mutations with equal inputs compare equal.
 */
data class CreateCommentMutation(
    val createCommentData: CommentInput
) : i0_2<CreateCommentMutation.Data> {
    /**
     * False here, so errors in a response are not set aside by this operation.
     */
    override val ignoreErrors: Boolean = false

    data class Data(
        val createComment: CreateComment
    ) : m0_2.a_2

    override fun adapter(): eb.a_2<Data> = eb.b_2.d(CreateCommentMutation_ResponseAdapter.Data, false, 1, null)

    /**
     * The comment fields are nested under commentNode rather than flattened, matching the
     * ...CommentNode spread in the document. __typename is kept because the document selects it.
     */
    data class CreateComment(
        val __typename: String,
        val commentNode: CommentNode
    )

    fun rootField(): p_2 = p_2.a_2("data", Mutation.type)
        .d(CreateCommentMutationSelections.__root)
        .c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: y_2,
        withDefaultValues: Boolean
    ) {
        // Variable writing is handed to the generated adapter so the JSON names stay in step with
        // the $createCommentData name in OPERATION_DOCUMENT.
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
         * The fragment UserDetails is included because CommentNode spreads it for author. Dropping
         * it would leave the document referring to an undefined fragment.
         */
        val OPERATION_DOCUMENT: String =
            """mutation CreateComment(${'$'}createCommentData: CommentInput!) { createComment(createCommentData: ${'$'}createCommentData) { __typename ...CommentNode } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CommentNode on Comment { id postId replyTo author { __typename ...UserDetails } content createdAt viewerLiked likeCount level }"""
    }
}
