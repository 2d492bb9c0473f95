/*
 * Defines the PostReaction GraphQL mutation. It sends one required PostReactionInput and reads
 * back the affected item's id together with its updated viewerLiked flag and likeCount. The
 * generated variables adapter writes postReactionData into the request, and the response adapter
 * builds Data from the setPostReaction result.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.PostReactionMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.PostReactionMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.PostReactionMutationSelections
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.evtetra.integratedexperience.graphql.type.PostReactionInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * As a data class, two mutations are equal when their postReactionData values are equal.
 */
data class PostReactionMutation(
    val postReactionData: PostReactionInput
) : com.apollographql.apollo.api.Mutation<PostReactionMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the generated variables adapter and passes this so the adapter can read
     * postReactionData. Writer failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        PostReactionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PostReactionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            Mutation.type).selections(PostReactionMutationSelections.__root).build()

    data class Data(
        val setPostReaction: SetPostReaction
    ) : com.apollographql.apollo.api.Mutation.Data

    /**
     * The fields mirror the id, viewerLiked and likeCount selection in the document, so they must
     * change together with it.
     */
    data class SetPostReaction(
        val id: String,
        val viewerLiked: Boolean,
        val likeCount: Int
    )

    val ignoreErrors: Boolean = false

    companion object {
        const val OPERATION_ID: String = "ea4d0aec8d30e1741552a9e9a954a2c4e5dc514540f018b3035c1a8ddd3ffe70"
        const val OPERATION_NAME: String = "PostReaction"
        /**
         * The dollar signs are escaped so that Kotlin keeps the GraphQL variable name
         * $postReactionData instead of treating it as string interpolation.
         */
        val OPERATION_DOCUMENT: String =
                "mutation PostReaction(\$postReactionData: PostReactionInput!) { setPostReaction(postReactionData: \$postReactionData) { id viewerLiked likeCount } }"
    }
}
