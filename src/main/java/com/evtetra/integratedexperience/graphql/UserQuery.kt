/*
 * Describes the User GraphQL query for the Apollo Kotlin runtime, which fetches one user by id
 * with profile details and a post count. The companion supplies the text, name and identifier, and
 * the variables adapter writes the single userId. The response adapter builds Data → User, where
 * User carries the UserDetailsWithPostCount fragment.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.UserQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.UserQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount
import com.evtetra.integratedexperience.graphql.selections.UserQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

data class UserQuery(
    val userId: String
) : com.apollographql.apollo.api.Query<UserQuery.Data> {
    override fun id() = OPERATION_ID
    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    val ignoreErrors: Boolean = false

    companion object {
        /**
         * Hash identifying this exact query text, returned by id(). It must change whenever the
         * document changes.
         */
        const val OPERATION_ID: String = "91e8740f7de73ac16484f0e8bf5b3ac9c803fbc1eadb57cc561b65394bae4b7e"
        /**
         * UserDetails is defined here because UserDetailsWithPostCount spreads it. The fragment
         * also adds posts { totalCount }, so the count arrives without fetching any posts.
         */
        val OPERATION_DOCUMENT: String
            get() = "query User(\$userId: String!) { user(id: \$userId) { __typename ...UserDetailsWithPostCount } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment UserDetailsWithPostCount on User { __typename ...UserDetails posts { totalCount } }"
        const val OPERATION_NAME: String = "User"
    }

    /**
     * Selection tree from UserQuerySelections.__root, which must stay in step with the document
     * text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(UserQuerySelections.__root)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

    data class Data(
        val user: User
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * __typename is selected both here and inside the fragment. userDetailsWithPostCount holds the
     * profile fields along with posts.totalCount.
     */
    data class User(
        val __typename: String,
        val userDetailsWithPostCount: UserDetailsWithPostCount
    )
}
