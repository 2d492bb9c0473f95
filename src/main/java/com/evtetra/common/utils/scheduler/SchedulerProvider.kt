/*
 * Defines where reactive chains run: implementations supply a main-thread and an IO scheduler, and
 * the default transformers apply both, so upstream work subscribes on IO and emissions arrive on
 * the main scheduler. Each public transformer pairs with a private helper for one RxJava stream
 * type and is meant to be passed to compose.
 */
package com.evtetra.common.utils.scheduler

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer

interface SchedulerProvider {
    fun getMainThreadScheduler(): Scheduler
    fun getIoScheduler(): Scheduler

    private fun <T : Any> applyFlowableSchedulers(provider: SchedulerProvider, upstream: Observable<T>): Observable<T> {
        return upstream
            .subscribeOn(provider.getIoScheduler())
            .observeOn(provider.getMainThreadScheduler())
    }

    fun <T : Any> flowableTransformer(): ObservableTransformer<T, T> {
        // Passing this lets the implementation's own getters, such as trampoline ones in tests,
        // decide both threads.
        return ObservableTransformer { upstream -> applyFlowableSchedulers(this, upstream) }
    }

    /**
     * Works on Completable streams; the Single variant is completableTransformer.
     */
    fun singleTransformer(): CompletableTransformer {
        return CompletableTransformer { upstream -> applySingleSchedulers(this, upstream) }
    }
    private fun applySingleSchedulers(provider: SchedulerProvider, upstream: Completable): Completable {
        return upstream
            .subscribeOn(provider.getIoScheduler())
            .observeOn(provider.getMainThreadScheduler())
    }

    /**
     * Works on Single streams and keeps the item type T unchanged.
     */
    fun <T : Any> completableTransformer(): SingleTransformer<T, T> {
        return SingleTransformer { upstream -> applyCompletableSchedulers(this, upstream) }
    }

    private fun <T : Any> applyCompletableSchedulers(provider: SchedulerProvider, upstream: Single<T>): Single<T> {
        return upstream
            .subscribeOn(provider.getIoScheduler())
            .observeOn(provider.getMainThreadScheduler())
    }

}
