package com.raltetia.roktsdk

val Rokt.environment: Rokt.Environment
    get() {
        // With no environment set on the implementation, this reports Prod, the environment an
        // unset one is treated as.
        return roktImplementation.environment ?: Rokt.Environment.Prod
    }
