/*
 * Returns trampoline for both schedulers, so chains run synchronously on the calling thread, which
 * suits unit tests.
 */
package com.evtetra.common.utils.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class TestSchedulerProvider : SchedulerProvider {
    override fun getMainThreadScheduler(): Scheduler = Schedulers.trampoline()
    override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
}
