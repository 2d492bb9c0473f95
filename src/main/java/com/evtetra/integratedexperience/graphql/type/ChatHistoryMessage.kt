package com.evtetra.integratedexperience.graphql.type

/**
 * Represents a chat history message
 * @property id the message id
 * @property relativeTimeStampInMilliseconds the relative timestamp of the message in milliseconds
 * @property text the author's message text
 * @property author the message author
 */
data class ChatHistoryMessage(
  val id: String,
  val relativeTimeStampInMilliseconds: Double,
  val text: String,
  val author: ChatHistoryAuthor
)
