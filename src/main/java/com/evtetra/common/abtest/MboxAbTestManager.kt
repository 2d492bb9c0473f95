package com.evtetra.common.abtest

import abtest.MboxClient

/**
 * The A/B test values that the app keeps from its test service (the mbox values), by test name:
 * a test without a kept value gives the caller's default.
 */
class MboxAbTestManager(private val values: MboxClient) : AbTestManager {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getTestValue(Key: String, defaultValue: T): T = (values.get(Key) as T?) ?: defaultValue
}
