/*
 * Supplies the production scheduler source; every call creates a new DevSchedulerProvider.
 */
package com.evtetra.common.utils.scheduler.di

import com.evtetra.common.utils.scheduler.DevSchedulerProvider
import com.evtetra.common.utils.scheduler.SchedulerProvider

class SchedulerModule {
    fun provideSchedulerProvider(): SchedulerProvider = DevSchedulerProvider()
}
