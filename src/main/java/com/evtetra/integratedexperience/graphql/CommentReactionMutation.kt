package com.evtetra.integratedexperience.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.adapter.CommentReactionMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.CommentReactionMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.selections.CommentReactionMutationSelections
import com.evtetra.integratedexperience.graphql.type.CommentReactionInput

/**
 * Sets the viewer's reaction on a comment; the response is the updated comment.
 */
data class CommentReactionMutation(
    val commentReactionData: CommentReactionInput
) : Mutation<CommentReactionMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        CommentReactionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = CommentReactionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.evtetra.integratedexperience.graphql.type.Mutation.type)
        .selections(CommentReactionMutationSelections.__root)
        .build()

    data class Data(
        val setCommentReaction: SetCommentReaction
    ) : Mutation.Data

    data class SetCommentReaction(
        val __typename: String,
        val commentNode: CommentNode
    )

    companion object {
        /** SHA-256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "180e6b40956ff0061e286e92bb7a03b185cd99d58f18889b0e142776f96fd131"

        val OPERATION_DOCUMENT: String
            get() = "mutation CommentReaction(${'$'}commentReactionData: CommentReactionInput!) { setCommentReaction(commentReactionData: ${'$'}commentReactionData) { __typename ...CommentNode } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CommentNode on Comment { id postId replyTo author { __typename ...UserDetails } content createdAt viewerLiked likeCount level }"

        const val OPERATION_NAME: String = "CommentReaction"
    }
}
