package com.evtetra.integratedexperience.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.adapter.CategoriesQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.selections.CategoriesQuerySelections
import com.evtetra.integratedexperience.graphql.fragment.CategoryDetails

/**
 * Fetches every post category with its CategoryDetails fields.
 */
class CategoriesQuery : Query<CategoriesQuery.Data> {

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

    override fun adapter(): Adapter<Data> = CategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.evtetra.integratedexperience.graphql.type.Query.type)
        .selections(CategoriesQuerySelections.__root)
        .build()

    data class Data(
        val categories: List<Category>
    ) : Query.Data

    data class Category(
        val __typename: String,
        val categoryDetails: CategoryDetails
    )

    /**
     * The query has no fields, so any two instances describe the same request.
     */
    override fun equals(other: Any?): Boolean = other is CategoriesQuery

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        /** SHA-256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "40a9dab41b550d4aee9da5029a1a85af19901c031719c874f82954cc3b30c10b"

        val OPERATION_DOCUMENT: String
            get() = "query Categories { categories { __typename ...CategoryDetails } }  fragment CategoryDetails on Category { id name }"

        const val OPERATION_NAME: String = "Categories"
    }
}
