/*
 * Handles the assistant's network calls over GraphQL. One query fetches suggested search terms.
 * Another sends a prompt with the prior messages and maps the reply into a system message. Both
 * methods catch every exception and return it as Result.Error, so callers branch on the Result
 * instead of handling a throw.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.services.AssistantNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.SearchQuery
import com.evtetra.integratedexperience.graphql.SuggestedSearchTermsQuery
import com.evtetra.integratedexperience.graphql.type.ChatMessageInput
import com.evtetra.integratedexperience.graphql.type.ChatPromptInput
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toAssistantQueryResult
import com.evtetra.integratedexperience.network.services.headers.AuthHeader

import com.apollographql.apollo.ApolloClient

import com.apollographql.apollo.api.Optional

internal class AssistantService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile,
) : ApolloService(apolloClient = apolloClient,customerProfile), AssistantNetworkService {

    /**
     * The pattern must match the whole error message, so "Post 12 not found" matches but "Error:
     * Post 12 not found" does not. DOT_MATCHES_ALL lets the middle part span line breaks.
     */
    private val postNotFoundRegex = Regex("Post .* not found", RegexOption.DOT_MATCHES_ALL)

    override suspend fun fetchSuggestedSearchTerms(): Result<List<String>> =
        try {
            val suggestedQuery = SuggestedSearchTermsQuery()
            val response = query(suggestedQuery)
            // If the response has no data, dataOrThrow throws, and the catch block turns that into
            // Result.Error.
            val data = response.dataOrThrow()

            Result.Success(data.suggestedSearchTerms)
        } catch (e: Exception) {
            Result.Error(e)
        }


    override suspend fun performSearch(
        userInput: String,
        history: List<AssistantMessage>,
        site: String?,
    ): Result<AssistantMessage> =
        try {
            // A null site leaves sessionId absent. The history is always sent, even when it is
            // empty, and storeSession is always set to true.
            val input = ChatPromptInput(
                sessionId = Optional.presentIfNotNull(site),
                prompt = userInput,
                messages = Optional.Present(history.map(::convertToChatMessageInput)),
                storeSession = Optional.present(true),
            )

            val searchQuery = SearchQuery(input)
            // The auth header is marked as not required here, unlike the mutation default.
            val headers = listOf(AuthHeader(customerProfile = customerProfile, required = false))
            val response = query(searchQuery, headers)

            // Check for data with errors first to handle partial results
            val data = when {
                // Partial data is kept only when some error matches the post-not-found pattern. In
                // every other case, dataOrThrow decides what happens.
                response.data != null && response.hasErrors() && response.errors!!.any { 
                    postNotFoundRegex.matches(it.message) 
                } -> {
                    response.data!!
                }
                else -> response.dataOrThrow()
            }

            val result = data.toAssistantQueryResult(userInput)

            Result.Success(AssistantMessage.SystemMessage(result))
        } catch (e: Exception) {
            Result.Error(e)
        }

    /**
     * Converts each history entry to a ChatMessageInput with the same role. A null message or null
     * text leaves content absent.
     */
    private fun convertToChatMessageInput(message: AssistantMessage): ChatMessageInput =
        when (message) {
            is AssistantMessage.UserMessage -> ChatMessageInput(
                role = message.role,
                content = Optional.presentIfNotNull(message.message)
            )
            is AssistantMessage.SystemMessage -> ChatMessageInput(
                role = message.role,
                content = Optional.presentIfNotNull(message.message.text)
            )
        }
}
