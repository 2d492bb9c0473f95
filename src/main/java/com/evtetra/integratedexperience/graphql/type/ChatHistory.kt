package com.evtetra.integratedexperience.graphql.type

/**
 * Represents all items in the chat history
 * @property messages all chat history messages
 * @property reactions all chat history reactions
 */
data class ChatHistory(
  val messages: List<ChatHistoryMessage>,
  val reactions: List<ChatHistoryReaction>
)
