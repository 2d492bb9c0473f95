/*
 * Serializable chat history for a VOD: comment messages and reactions, each held in an immutable
 * list that a custom serializer reads and writes.
 */
package com.evtetra.integratedexperience.core.models.post

import androidx.annotation.Keep
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable
import unnamed.ImmutableListSerializer

/**
 * Both fields default to empty lists, so JSON that lacks either key still decodes.
 */
@Serializable
@Keep
data class VODChatHistory(
    @Serializable(with = ImmutableListSerializer::class)
    val messages: ImmutableList<LiveChatComment> = persistentListOf(),
    @Serializable(with = ImmutableListSerializer::class)
    val reactions: ImmutableList<VODChatReaction> = persistentListOf()
)
