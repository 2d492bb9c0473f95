/*
 * fire takes a URL and throws NullPointerException on every call.
 */
package com.evtetra.criteo.beacon

import retrofit2.http.Url

class BeaconSender {

    fun fire(@Url url: String) {
        throw NullPointerException()
    }
}
