/*
 * Runs a single-state store: an action passes through the middleware chain, the action that comes
 * out is folded through the reducers in list order, and a changed state is sent to every
 * subscriber. Subscribe and unsubscribe calls made while subscribers are being notified are queued
 * and merged after that pass.
 */
package com.evtetra.integratedexperience.core.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbstractStore<State>(
    initialState: State,
    val middlewares: List<Middleware<State>>,
    val reducers: List<Reducer<State>>,
    override val services: IServices,
    override val appDatabase: AppDatabase,
    override val environmentDto: IEEnvironmentDTO,
    override val analyticsDispatcher: AnalyticsDispatcher
) : Store<State>, Dispatcher {

    /**
     * Copy-on-write, so each notification pass iterates over a snapshot.
     */
    internal val subscriptions = CopyOnWriteArrayList<(State) -> Unit>()
    internal val pendingSubscriptions = mutableListOf<(State) -> Unit>()
    internal val pendingUnsubscribed = mutableListOf<(State) -> Unit>()

    /**
     * True only while dispatch is calling subscribers; subscribe and unsubscribe check it to
     * decide whether to queue.
     */
    private var isDispatching = false

    private var currentState: State = initialState

    private val stateLock = Unit

    override fun dispatch(action: Action) {
        synchronized(stateLock) {
            val newState = applyReducers(applyMiddlewares(action, currentState), currentState)
            // Compared with ==, so an unchanged state ends dispatch here: no subscriber runs, and
            // queued (un)subscriptions stay queued until a later dispatch that changes the state.
            if (newState == currentState) return
            currentState = newState

            synchronized(subscriptions) {
                isDispatching = true
                // A subscriber unsubscribed during this pass is skipped for the rest of it.
                subscriptions.forEach { subscription ->
                    if (!pendingUnsubscribed.contains(subscription)) {
                        subscription(currentState)
                    }
                }
                isDispatching = false
            }
        }

        addPendingSubscriptions()
        removePendingUnsubscribed()
    }

    override fun state() = currentState

    // While a dispatch is running, (un)subscriptions are queued and applied once it has finished.
    override fun subscribe(subscription: (State) -> Unit) {
        if (isDispatching) {
            pendingSubscriptions.add(subscription)
        } else {
            synchronized(subscriptions) {
                subscriptions.add(subscription)
            }
        }
        // Each new subscriber gets the current state at once, whether it was added now or queued.
        subscription(currentState)
    }

    override fun unsubscribe(subscription: (State) -> Unit) {
        if (isDispatching) {
            pendingUnsubscribed.add(subscription)
        } else {
            synchronized(subscriptions) {
                subscriptions.remove(subscription)
            }
        }
        pendingSubscriptions.remove(subscription)
    }

    private fun applyMiddlewares(action: Action, state: State): Action {
        return next(0).invoke(action, state)
    }

    private fun applyReducers(action: Action, state: State): State {
        var newState = state
        reducers.forEach { reducer ->
            newState = reducer.reduce(action, newState)
        }
        return newState
    }

    /**
     * Builds the chain on demand: next(0) calls middleware 0 with next(1) as its continuation, and
     * past the last middleware the action is returned unchanged. With two middlewares the call
     * goes next(0), m0, next(1), m1, then next(2), which just returns the action.
     */
    private fun next(index: Int): (Action, State) -> Action {
        return if (index == middlewares.size) {
            { action, _ -> action }
        } else {
            { action, state -> middlewares[index].handleAction(this, appDatabase, action, state, next(index + 1)) }
        }
    }

    private fun addPendingSubscriptions() {
        synchronized(subscriptions) {
            subscriptions.addAll(pendingSubscriptions)
            pendingSubscriptions.clear()
        }
    }

    private fun removePendingUnsubscribed() {
        synchronized(subscriptions) {
            subscriptions.removeAll(pendingUnsubscribed.toSet())
            pendingUnsubscribed.clear()
        }
    }

    companion object {
        private const val TAG = "Store"
    }
}
