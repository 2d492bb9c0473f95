package com.evtetra.criteo.beacon

import o11.y_2

class BeaconSender {

    fun fire(@y_2 url: String) {
        throw NullPointerException()
    }
}
