/*
 * A JUnit rule that points Dispatchers.Main at a test dispatcher for each test and restores it
 * when the test finishes.
 */
package com.evtetra.integratedexperience.test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * The default StandardTestDispatcher queues coroutines until the test advances its scheduler.
 */
internal class MainCoroutineScopeRule(val dispatcher: TestDispatcher = StandardTestDispatcher()) : TestWatcher() {
    override fun finished(description: Description?) {
        Dispatchers.resetMain()
        dispatcher.cancel()
        super.finished(description)
    }

    override fun starting(description: Description?) {
        super.starting(description)
        Dispatchers.setMain(dispatcher)
    }
}
