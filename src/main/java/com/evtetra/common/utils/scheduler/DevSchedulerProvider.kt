/*
 * Supplies real schedulers: the Android main-thread scheduler for delivering results and RxJava's
 * io pool for background work.
 */
package com.evtetra.common.utils.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class DevSchedulerProvider : SchedulerProvider {
    override fun getMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    override fun getIoScheduler(): Scheduler = Schedulers.io()
}
