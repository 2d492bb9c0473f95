package com.garnora.granifysdk.listeners

/**
 * The work that a lifecycle listener runs when its lifecycle change happens.
 */
internal interface LifecycleChangeHandler {
    fun process()
}
