/*
 * Gathers one instance of each network service behind a single object, so callers reach every
 * backend through it.
 */
package com.evtetra.integratedexperience.core.services

interface IServices {
    val assistantService: AssistantNetworkService
    val commentService: CommentNetworkService
    val liveStreamsService: LiveStreamNetworkService
    val userService: UserNetworkService
    val postsService: PostsNetworkService
    val nextGenSearchService: NextGenSearchNetworkService

    val eventHubService: EventHubNetworkService
    val eventHubAccessService: EventHubAccessNetworkService
    val pubNubService: PubNubService
}
