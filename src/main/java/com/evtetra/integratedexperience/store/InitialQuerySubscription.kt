/*
 * Selects the initial query string from assistant state as a plain value with no Result wrapper.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.StateSubscription

class InitialQuerySubscription(override val state: AssistantState) : StateSubscription<AssistantState, String>({ it.initialQuery })
