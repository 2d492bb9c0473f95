/*
 * Bundles fixed preview implementations of every service exposed through IServices, so code that
 * takes an IServices can run without network access. Each property is created once, when a
 * PreviewServices is constructed, and then keeps returning that same object.
 */
package com.evtetra.integratedexperience.network.services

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

/**
 * Nothing is shared between instances, so two PreviewServices objects each build their own set of
 * preview services.
 */
class PreviewServices : IServices {
    override val liveStreamsService: LiveStreamNetworkService = PreviewLiveStreamService()
    override val postsService: PostsNetworkService = PreviewPostsService()
    override val userService: UserNetworkService = PreviewUserService()
    override val commentService: CommentNetworkService = PreviewCommentService()
    override val pubNubService: PubNubService = PreviewPubNubServiceImpl()
    override val assistantService: AssistantNetworkService = PreviewAssistantService()
    override val eventHubService: EventHubNetworkService = PreviewEventHubServiceImpl()
    override val eventHubAccessService: EventHubAccessNetworkService = PreviewEventHubAccessService()
    override val nextGenSearchService: NextGenSearchNetworkService = PreviewNextGenService()
}
