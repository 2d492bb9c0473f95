/*
 * Defines the SaveProfile GraphQL mutation for the Apollo runtime, bundling its operation text,
 * name and id with generated adapters for the UserProfileInput variable and the reply. Apollo
 * writes saveUserProfile through SaveProfileMutation_VariablesAdapter and parses the response with
 * adapter() into Data. In Data, saveProfile holds __typename beside the UserDetails fragment.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.type.UserProfileInput

import com.apollographql.apollo.api.obj

data class SaveProfileMutation(
    val saveUserProfile: UserProfileInput
) : com.apollographql.apollo.api.Mutation<SaveProfileMutation.Data> {
    data class Data(
        val saveProfile: SaveProfile
    ) : com.apollographql.apollo.api.Mutation.Data

    data class SaveProfile(
        val __typename: String,
        val userDetails: UserDetails
    )

    companion object {
        const val OPERATION_NAME: String = "SaveProfile"

        const val OPERATION_ID: String = "65e943a4dda1b9150963987d261dd4a1769c5ac929c794f97f8d361e08d7337b"

        /**
         * Uses the same UserDetails fragment text as ResolveUserProfileQuery, so both operations
         * decode the returned user into the shared fragment.UserDetails type.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SaveProfile(\$saveUserProfile: UserProfileInput!) { saveProfile(saveUserProfile: \$saveUserProfile) { __typename ...UserDetails } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    val ignoreErrors: Boolean = false

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = com.evtetra.integratedexperience.graphql.adapter.SaveProfileMutation_ResponseAdapter.Data.obj()

    override fun toString(): String = "SaveProfileMutation(saveUserProfile=$saveUserProfile)"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) = com.evtetra.integratedexperience.graphql.adapter.SaveProfileMutation_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)

    /**
     * The root field is named data and typed as Mutation, with the field tree taken from
     * SaveProfileMutationSelections.__root.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        "data",
        com.evtetra.integratedexperience.graphql.type.Mutation.type
    ).selections(com.evtetra.integratedexperience.graphql.selections.SaveProfileMutationSelections.__root).build()
}
