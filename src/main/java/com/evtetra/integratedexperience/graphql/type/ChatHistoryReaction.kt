package com.evtetra.integratedexperience.graphql.type

/**
 * Represents a chat history reaction
 * @property id the reaction history id
 * @property type the reaction history type
 * @property relativeTimeStampInMilliseconds the relative timestamp of the reaction in milliseconds
 */
data class ChatHistoryReaction(
  val id: String,
  val type: String,
  val relativeTimeStampInMilliseconds: Double
)
