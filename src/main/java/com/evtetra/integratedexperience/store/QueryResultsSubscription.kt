/*
 * Binds an AssistantState to a StateSubscription whose transform picks the set of assistant
 * messages in searchResults.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.store.StateSubscription

class QueryResultsSubscription(override val state: AssistantState) :
    StateSubscription<AssistantState, Set<AssistantMessage>>(
        transform = AssistantState::searchResults
    )
