/*
 * Builds the network services for one customer and environment. A single Apollo client is shared
 * by the GraphQL-backed services, and it carries a country header, the backend URL and a
 * client-awareness interceptor. The PubNub service instead gets a UUID kept in shared preferences
 * and a subscribe/publish key pair chosen from the backend URL. All services are created once in
 * the init block and exposed through the IServices properties.
 */
package com.evtetra.integratedexperience.network.services

import android.content.Context
import com.apollographql.apollo.network.http.ApolloClientAwarenessInterceptor
import com.evtetra.integratedexperience.core.services.AssistantNetworkService
import com.evtetra.integratedexperience.core.services.CommentNetworkService
import com.evtetra.integratedexperience.core.services.EventHubAccessNetworkService
import com.evtetra.integratedexperience.core.services.EventHubNetworkService
import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.services.LiveStreamNetworkService
import com.evtetra.integratedexperience.core.services.NextGenSearchNetworkService
import com.evtetra.integratedexperience.core.services.PostsNetworkService
import com.evtetra.integratedexperience.core.services.PubNubService
import com.evtetra.integratedexperience.core.services.UserNetworkService
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.network.services.headers.CountryHeader
import com.apollographql.apollo.ApolloClient
import java.util.UUID

class Services(
    customerProfile: CustomerProfile,
    environmentDto: IEEnvironmentDTO,
    context: Context
) : IServices {

    private val defaultPubNubUUID: String
    private val pnKeyPair: Pair<String, String>

    /**
     * The country code sets the country header, and its uppercase form becomes part of the client
     * name reported by the awareness interceptor.
     */
    private val client = ApolloClient.Builder().httpHeaders(listOf(CountryHeader(environmentDto.countryCode).toHttpHeader()))
        .serverUrl(environmentDto.backendUrl)
        .addHttpInterceptor(ApolloClientAwarenessInterceptor("IE-Android-${environmentDto.countryCode.uppercase()}", "IE-SDK-1.22.0-SNAPSHOT"))
        .build()

    override val liveStreamsService: LiveStreamNetworkService

    override val postsService: PostsNetworkService

    override val userService: UserNetworkService

    override val commentService: CommentNetworkService

    override val pubNubService: PubNubService

    override val assistantService: AssistantNetworkService

    override val eventHubAccessService: EventHubAccessNetworkService

    override val eventHubService: EventHubNetworkService

    override val nextGenSearchService: NextGenSearchNetworkService

    init {
        // The value is read from shared preferences under PN_UUID, and the lambda supplies a
        // random UUID for the case where none is stored yet.
        defaultPubNubUUID =
            IESharedPreferenceUtils.getAndSetValueIfNotExists(context, "PN_UUID") { UUID.randomUUID().toString() }

        // The staging check runs first, so a URL containing both ".staging." and ".prod." gets the
        // staging pair. Any other URL falls back to the default pair.
        pnKeyPair = if (environmentDto.backendUrl.contains(".staging.")) {
            Pair("YOUR_STAGING_SUBSCRIBE_KEY", "YOUR_STAGING_PUBLISH_KEY")
        } else if (environmentDto.backendUrl.contains(".prod.")) {
            Pair("YOUR_PROD_SUBSCRIBE_KEY", "YOUR_PROD_PUBLISH_KEY")
        } else {
            Pair("YOUR_DEFAULT_SUBSCRIBE_KEY", "YOUR_DEFAULT_PUBLISH_KEY")
        }

        liveStreamsService = LiveStreamService(client, customerProfile)
        postsService = PostsService(client, customerProfile)
        userService = UserService(client, customerProfile)
        commentService = CommentService(client, customerProfile)
        // first is passed as the subscribe key and second as the publish key, which matches the
        // constructor's parameter order.
        pubNubService = PubNubServiceImpl(customerProfile, pnKeyPair.first, pnKeyPair.second, defaultPubNubUUID)
        assistantService = AssistantService(client, customerProfile)
        eventHubAccessService = EventHubAccessService(client, customerProfile)
        // The event hub service is the only one built without the Apollo client or the customer
        // profile.
        eventHubService = EventHubServiceImpl()
        nextGenSearchService = NextGenSearchService(client, customerProfile)
    }
}
