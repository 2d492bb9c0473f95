/*
 * Tag strings for locating assistant screen elements in UI tests, such as the search bar, result
 * lists, skeleton placeholder and conversation messages. Each is a compile-time constant, so a
 * changed value must match wherever the tag is attached.
 */
package com.evtetra.integratedexperience.assistant.test

object TestTag {
    const val NewChatButton = "newChatButton"
    const val SearchBar = "assistantSearchBar"
    const val SearchResults = "searchResults"
    const val ProductSearchResults = "productSearchResults"
    const val PostSearchResults = "postSearchResults"
    const val SearchResultsSkeleton = "searchResultsSkeleton"
    const val SearchResult = "searchResult"
    const val TextSearchResult = "textSearchResult"
    const val PostCarousel = "postCarousel"
    const val UserMessage = "conversationUserMessage"
    const val AssistantPostCard = "assistantPostCard"
    const val AssistantHeader = "assistantHeader"
    const val ConversationMessageList = "conversationMessageList"
    const val ConversationTextMessage = "conversationTextMessage"
    const val ConversationTextField = "conversationTextField"
    /**
     * UserMessage and UserMessageResult hold different strings and so find different elements.
     */
    const val UserMessageResult = "userMessage"
    const val ConversationProductsMessage = "conversationProductsMessage"
    const val ConversationPostsMessage = "conversationPostsMessage"
}
