/*
 * Binds an AssistantState to a StateSubscription whose transform picks the result holding the list
 * of suggested search terms.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class SuggestedSearchTermsSubscription(override val state: AssistantState) :
    StateSubscription<AssistantState, Result<List<String>>>(
        transform = AssistantState::suggestedSearchTerms
    )
