/*
 * Middleware that runs thunk actions: ThunkAction and ThunkDbAction are started in a coroutine on
 * its own scope. Every action, thunk or not, is then passed unchanged to the next link, so
 * reducers still see it.
 */
package com.evtetra.integratedexperience.core.store

import com.evtetra.integratedexperience.core.storage.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultMiddleware<State>(dispatcher: CoroutineDispatcher = Dispatchers.Default) : Middleware<State> {

    private val scope = CoroutineScope(dispatcher)

    override fun handleAction(
        dispatcher: Dispatcher,
        appDatabase: AppDatabase,
        action: Action,
        state: State,
        next: (Action, State) -> Action
    ): Action {
        val updatedAction = when (action) {
            is ThunkAction -> handleThunkAction(action, dispatcher)
            is ThunkDbAction -> handleThunkDbAction(action, dispatcher, appDatabase)
            else -> action
        }
        return next(updatedAction, state)
    }

    private fun handleThunkAction(action: ThunkAction, dispatcher: Dispatcher): Action {
        // launch returns at once, so execute runs apart from this dispatch, and any actions it
        // dispatches go through the store as new dispatches.
        scope.launch {
            action.execute(dispatcher)
        }
        return action
    }

    private fun handleThunkDbAction(
        action: ThunkDbAction,
        dispatcher: Dispatcher,
        appDatabase: AppDatabase
    ): Action {
        scope.launch {
            action.execute(dispatcher, appDatabase)
        }
        return action
    }
}
