/*
 * Defines one GraphQL query for the Apollo runtime, bundling the operation text, name and id with
 * generated adapters that write its only variable, deviceId, and read the reply. Apollo calls
 * serializeVariables to send deviceId and adapter() to parse the response into Data. In Data,
 * resolveUserProfile holds __typename next to the UserDetails fragment fields.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.fragment.UserDetails

import com.apollographql.apollo.api.obj

data class ResolveUserProfileQuery(
    val deviceId: String?
) : com.apollographql.apollo.api.Query<ResolveUserProfileQuery.Data> {
    data class Data(
        val resolveUserProfile: ResolveUserProfile
    ) : com.apollographql.apollo.api.Query.Data

    data class ResolveUserProfile(
        val __typename: String,
        val userDetails: UserDetails
    )

    companion object {
        const val OPERATION_NAME: String = "ResolveUserProfile"

        const val OPERATION_ID: String = "a2b41367b6cb0f8873fdd9112ea25c9cd3c10a4da4509fbe33270e0a58ee36ef"

        /**
         * The document is the query followed by the UserDetails fragment it spreads, because the
         * server needs every spread fragment defined in the same text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ResolveUserProfile(\$deviceId: String) { resolveUserProfile(deviceId: \$deviceId) { __typename ...UserDetails } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    val ignoreErrors: Boolean = false

    /**
     * obj() wraps the generated Data adapter so it reads the response's data JSON object into
     * Data.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = com.evtetra.integratedexperience.graphql.adapter.ResolveUserProfileQuery_ResponseAdapter.Data.obj()

    override fun toString(): String = "ResolveUserProfileQuery(deviceId=$deviceId)"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) = com.evtetra.integratedexperience.graphql.adapter.ResolveUserProfileQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        "data",
        com.evtetra.integratedexperience.graphql.type.Query.type
    ).selections(com.evtetra.integratedexperience.graphql.selections.ResolveUserProfileQuerySelections.__root).build()
}
