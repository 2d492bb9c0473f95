/*
 * Models chat turns as either user text or a system reply that wraps a query result.
 */
package com.evtetra.integratedexperience.core.models.assistant

sealed class AssistantMessage {
    data class UserMessage(
        val message : String
    ) : AssistantMessage() {
        /**
         * Declared in the body, so equals, hashCode and copy ignore role.
         */
        val role: String = "user"
    }

    data class SystemMessage(
        val message : AssistantQueryResult
    ) : AssistantMessage() {
        val role: String = "system"
    }
}
