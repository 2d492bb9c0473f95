/*
 * Delivers payloads to every subscriber through LiveData. postValue hands them over on the main
 * thread, and when several posts arrive before delivery only the latest is seen.
 */
package com.garnora.granifysdk.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal open class Notifier<Payload : Any>(val isDisabledCallback: () -> Boolean = { false }) {
    private val liveData = MutableLiveData<Payload>()

    fun publish(payload: Payload) {
        // Checked on each publish, so while disabled, payloads are dropped rather than queued.
        if (!isDisabledCallback()) {
            liveData.postValue(payload)
        }
    }

    fun subscribe(handler: Observer<Payload>) {
        liveData.observeForever(handler)
    }
}
