/*
 * Defines a GraphQL query with no variables that fetches the signed-in profile through the
 * UserDetails fragment. The runtime sends document() and parses the reply with adapter() into
 * Data, whose MyProfile wraps UserDetails. Because the query holds no state, serializeVariables
 * writes nothing, and equals and hashCode compare only the class.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.CurrentUserQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.selections.CurrentUserQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * This is a plain class, not a data class, because there are no constructor properties. Equality
 * is therefore defined by hand below.
 */
class CurrentUserQuery : com.apollographql.apollo.api.Query<CurrentUserQuery.Data> {
    val ignoreErrors: Boolean = false

    data class Data(
        val myProfile: MyProfile
    ) : com.apollographql.apollo.api.Query.Data

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = CurrentUserQuery_ResponseAdapter.Data.obj()

    /**
     * __typename comes from the explicit request in the document. userDetails holds the fragment
     * fields read from the same myProfile object.
     */
    data class MyProfile(
        val __typename: String,
        val userDetails: UserDetails
    )

    /**
     * The root is typed as Query, so the selections start at the myProfile field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(CurrentUserQuerySelections.__root)
        .build()

    /**
     * The body is empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Any two CurrentUserQuery instances are equal, since none carries data. Instances of a
     * subclass are not equal, because the Java classes differ.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class.java == other::class.java

    /**
     * This returns the class hash, so it agrees with equals: every equal instance hashes the same.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "3825b9353e9c9cd1b4e939de06023160d983785770cf25eb9872ea21d3620a4d"
        const val OPERATION_NAME: String = "CurrentUser"
        // The fragment definition is appended after the query text because the query spreads
        // ...UserDetails.
        val OPERATION_DOCUMENT: String =
            """query CurrentUser { myProfile { __typename ...UserDetails } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }"""
    }
}
