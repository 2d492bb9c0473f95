package com.raltetia.roktsdk

val Rokt.environment: Rokt.Environment
    get() {
        // With no environment set on the implementation, this reports Stage rather than null.
        return roktImplementation.environment ?: Rokt.Environment.Stage
    }
