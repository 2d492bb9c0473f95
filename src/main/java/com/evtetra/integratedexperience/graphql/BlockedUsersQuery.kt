package com.evtetra.integratedexperience.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.adapter.BlockedUsersQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.selections.BlockedUsersQuerySelections

/**
 * Fetches the ids of the users the signed-in viewer has blocked.
 */
class BlockedUsersQuery : Query<BlockedUsersQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = BlockedUsersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.evtetra.integratedexperience.graphql.type.Query.type)
        .selections(BlockedUsersQuerySelections.__root)
        .build()

    data class Data(
        val blockedUsers: List<String>
    ) : Query.Data

    /**
     * The query has no fields, so any two instances describe the same request.
     */
    override fun equals(other: Any?): Boolean = other is BlockedUsersQuery

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        /** SHA-256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "20a5df06764e4a4b940d565350b92d6f529d407fa5dd59dab946eb0804252d15"

        val OPERATION_DOCUMENT: String
            get() = "query BlockedUsers { blockedUsers }"

        const val OPERATION_NAME: String = "BlockedUsers"
    }
}
