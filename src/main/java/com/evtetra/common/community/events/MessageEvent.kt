package com.evtetra.common.community.events

/**
 * An event bus message for the screen to show; [message] is the message's code.
 */
data class MessageEvent(val message: String)
